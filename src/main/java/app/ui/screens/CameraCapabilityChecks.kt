package app.ui.screens

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException
import androidx.lifecycle.MutableLiveData
import androidx.work.Tracer
import java.util.concurrent.Executor

@Throws(InitializationException::class)
internal fun isBackwardCompatibleCamera(cameraId: String, manager: CameraManagerCompat): Boolean {
    // Always passes under Robolectric
    if (Build.FINGERPRINT == "robolectric") {
        return true
    }

    val capabilities = try {
        // A missing capability list gives null, and the check below then returns false.
        manager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
    } catch (e: CameraAccessExceptionCompat) {
        // Lookup failures leave as the declared InitializationException, built from the caught exception.
        throw InitializationException(D.r_2(e))
    }

    // The camera must list the backward-compatible capability
    return capabilities?.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) == true
}

/**
 * Runs [block] on [executor] and exposes its progress as a state holder plus a future.
 */
fun runTracedOperation(tracer: Tracer, label: String, executor: Executor, block: () -> Unit): O4.B_2 {
    // The same state instance goes to the task and to the returned holder.
    val state = MutableLiveData<Any?>(O4.B_2.c)
    val future = app.ui2.F3_2.a(O4.C_2(executor, tracer, label, block, state, 0))
    return O4.B_2(state, future)
}
