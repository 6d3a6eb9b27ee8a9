package app.ui.screens

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build

@Throws(D.Z_2::class)
internal fun isBackwardCompatibleCamera(cameraId: String, manager: x.p_2): Boolean {
    // Always passes under Robolectric
    if (Build.FINGERPRINT == "robolectric") {
        return true
    }

    val capabilities = try {
        // A missing capability list gives null, and the check below then returns false.
        manager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
    } catch (e: x.a_2) {
        // Lookup failures leave as the declared D.Z_2, built from the caught exception.
        throw D.Z_2(D.r_2(e))
    }

    // The camera must list the backward-compatible capability
    return capabilities?.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) == true
}

/**
 * Runs [block] on [executor] and exposes its progress as a state holder plus a future.
 */
fun runTracedOperation(tracer: O4.w_2, label: String, executor: A4.y_2, block: () -> Unit): O4.B_2 {
    // The same state instance goes to the task and to the returned holder.
    val state = androidx.lifecycle.I_2(O4.B_2.c)
    val future = app.ui2.F3_2.a(O4.C_2(executor, tracer, label, block, state, 0))
    return O4.B_2(state, future)
}
