package app.ui2

import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkSpecDao

/**
 * Cancels the work with the given id and all work that depends on it, then stops it in the
 * processor and in every scheduler.
 *
 * @param id The id of the work to cancel
 */
fun cancelWorkRecursively(workManagerImpl: WorkManagerImpl, id: String) {
    val workDatabase: WorkDatabase = workManagerImpl.workDatabase
    val workSpecDao: WorkSpecDao = workDatabase.workSpecDao()
    val dependencyDao: DependencyDao = workDatabase.dependencyDao()
    val idsToProcess: MutableList<String> = mutableListOf(id)
    // Walks dependents breadth-first. A work reachable by several paths is visited once for each
    // path.
    while (!idsToProcess.isEmpty()) {
        val currentId: String = idsToProcess.removeFirst()
        val state: WorkInfo.State? = workSpecDao.getState(currentId)
        // Succeeded or failed work keeps its final state. Every other state, including already
        // cancelled, is set to cancelled.
        if ((state !== WorkInfo.State.SUCCEEDED) && (state !== WorkInfo.State.FAILED)) {
            workSpecDao.setCancelledState(currentId)
        }
        idsToProcess.addAll(dependencyDao.getDependentWorkIds(currentId))
    }
    val processor: Processor = workManagerImpl.getProcessor()
    // Only the given id is stopped in the processor and schedulers. Dependents are changed in the
    // database alone.
    processor.stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
    val schedulers: List<Scheduler> = workManagerImpl.getSchedulers()
    for (scheduler in schedulers) {
        scheduler.cancel(id)
    }
}
