// Bridge: WorkManager's cancel-work-recursively under the object name TaskRunnable calls
// (`WorkCancelUtils.cancelWorkRecursively`); the body is the tree's app.ui2.cancelWorkRecursively.
package app.ui2

import androidx.work.impl.WorkManagerImpl

object WorkCancelUtils {
    fun cancelWorkRecursively(workManagerImpl: WorkManagerImpl, id: String) = app.ui2.cancelWorkRecursively(workManagerImpl, id)
}
