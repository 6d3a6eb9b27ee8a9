// Bridge: CameraX's Logger under the name TaskRunnable uses (`Logger.d(tag, message)`).
package app.ui.screens

typealias Logger = androidx.camera.core.Logger
