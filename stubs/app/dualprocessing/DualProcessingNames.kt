// Bridge: CameraX's androidx.camera.core.processing.concurrent.DualSurfaceProcessor under the name TaskRunnable uses (its private members are
// reached in app/dispatch2/TaskRunnableMembers.kt), and `DualSurfaceReleaseCallback(processor,
// texture, surface)`, the processor's own provideSurface result lambda (private, called by reflection).
package app.dualprocessing

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.core.util.Consumer
import app.processing.callLambda

fun DualSurfaceReleaseCallback(processor: androidx.camera.core.processing.concurrent.DualSurfaceProcessor, texture: SurfaceTexture, surface: Surface) =
    Consumer<SurfaceRequest.Result> { result -> processor.callLambda("lambda\$onInputSurface\$", texture, surface, result) }
