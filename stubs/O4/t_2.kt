// Bridge: WorkManager's ListenableWorker.Result (`O4.t_2`); `a()` = Result.success().
package O4

import androidx.work.ListenableWorker

object t_2 {
    @JvmStatic
    fun a(): ListenableWorker.Result = ListenableWorker.Result.success()
}
