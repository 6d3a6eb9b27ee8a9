// Bridge: WorkManager types under the names TaskRunnable uses: WorkManagerImpl (`WorkManagerCore`),
// Processor (`WorkProcessor`; its lock and listeners are reached in
// app/dispatch2/TaskRunnableMembers.kt), ExecutionListener and StartStopToken.
package app.workimpl

typealias WorkManagerCore = androidx.work.impl.WorkManagerImpl

typealias WorkProcessor = androidx.work.impl.Processor

typealias ExecutionListener = androidx.work.impl.ExecutionListener

typealias StartStopToken = androidx.work.impl.StartStopToken
