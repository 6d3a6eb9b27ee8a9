// Bridge: CameraX camera-core types under the names TaskRunnable uses: `ImageProxy` is ImageProxy
// (its `release()` is in app/dispatch2/TaskRunnableMembers.kt), `SurfaceOutputEvent(output)` the request-close event SurfaceOutputImpl
// sends, `Preview.SurfaceProvider` Preview.SurfaceProvider, `androidx.camera.core.SurfaceRequest` and `androidx.camera.core.UseCase` themselves.
package app.camera

import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput

fun SurfaceOutputEvent(output: SurfaceOutput): SurfaceOutput.Event = SurfaceOutput.Event.of(SurfaceOutput.Event.EVENT_REQUEST_CLOSE, output)

