// Library names TaskRunnable and SerialExecutor use under app.preview. Bridge: `CancellationTokenSource` is
// play-services-tasks' CancellationTokenSource. Stand-ins, with only the members called:
// `PreviewController` (camera-view's preview implementation, package-private there: the active
// surface and its reset), `StreamObserver` (camera-view's stream-state observer, package-private)
// and `SurfaceHolderCallback` (an unidentified GL view's surface callback, `owner.setSurface`).
package app.preview

import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import com.google.android.gms.tasks.CancellationTokenSource

interface PreviewController {
    val activeSurface: DeferrableSurface?
    fun resetSurface()
}

interface StreamObserver

interface SurfaceHolderCallback {
    val owner: SurfaceOwner

    interface SurfaceOwner {
        fun setSurface(surface: Surface)
    }
}
