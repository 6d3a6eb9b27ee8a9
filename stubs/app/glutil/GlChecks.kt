// Bridge: CameraX's GLUtils checks under the names TaskRunnable uses.
package app.glutil

import androidx.camera.core.processing.util.GLUtils
import java.util.concurrent.atomic.AtomicBoolean

object GlChecks {
    fun checkInitialized(initialized: AtomicBoolean, shouldBeInitialized: Boolean) = GLUtils.checkInitializedOrThrow(initialized, shouldBeInitialized)
    fun checkGlThread(thread: Thread) = GLUtils.checkGlThreadOrThrow(thread)
}
