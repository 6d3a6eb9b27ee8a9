// Bridge: CameraX camera-core types under the names TaskRunnable uses: `ImageHandle` is ImageProxy
// (its `release()` is in app/dispatch2/TaskRunnableMembers.kt), `SurfaceOutputEvent(output)` the request-close event SurfaceOutputImpl
// sends, `SurfaceProvider` Preview.SurfaceProvider, `SurfaceRequest` and `UseCase` themselves.
package app.camera

import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput

typealias ImageHandle = ImageProxy

typealias SurfaceOutputEvent = SurfaceOutput.Event

fun SurfaceOutputEvent(output: SurfaceOutput): SurfaceOutput.Event = SurfaceOutput.Event.of(SurfaceOutput.Event.EVENT_REQUEST_CLOSE, output)

typealias SurfaceProvider = Preview.SurfaceProvider

typealias SurfaceRequest = androidx.camera.core.SurfaceRequest

typealias UseCase = androidx.camera.core.UseCase
