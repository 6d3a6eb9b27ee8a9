// Bridge: WorkManager's cancel-by-id body (`A4.x_2(workManager, 29, id)`, a Runnable): CancelWorkRunnable's
// cancel of that work and its dependents (private to the library, called by reflection).
package A4

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

@Suppress("UNUSED_PARAMETER")
fun x_2(workManager: WorkManagerImpl, kind: Int, id: UUID): Runnable = Runnable {
    Class.forName("androidx.work.impl.utils.CancelWorkRunnable")
        .getDeclaredMethod("cancel", WorkManagerImpl::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(null, workManager, id.toString())
}
