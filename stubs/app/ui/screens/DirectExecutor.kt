// Bridge: CameraX's direct executor (CameraXExecutors.directExecutor) under the name the
// camera-provider copy imports.
package app.ui.screens

fun directExecutor(): java.util.concurrent.Executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
