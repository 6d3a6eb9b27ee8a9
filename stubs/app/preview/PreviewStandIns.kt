// Stand-in: library names TaskRunnable and SerialExecutor use under app.preview that are not on the
// classpath: `CancelAction` is play-services-tasks' CancellationTokenSource (`cancel()` cancels its
// token's task); `PreviewController` (camera-view's preview implementation: the active surface and
// its reset), `StreamObserver` (camera-view's stream-state observer) and `SurfaceHolderCallback` (a
// GL view's surface callback, `owner.setSurface`) are camera-view / unidentified, declared with only
// the members called.
package app.preview

import android.view.Surface
import app.processing.SettableSurface
import app.tasks.CancellationSource

class CancelAction(@JvmField val token: CancellationSource) {
    fun cancel() { token.task.canceled = true }
}

interface PreviewController {
    val activeSurface: SettableSurface?
    fun resetSurface()
}

interface StreamObserver

interface SurfaceHolderCallback {
    val owner: SurfaceOwner

    interface SurfaceOwner {
        fun setSurface(surface: Surface)
    }
}
