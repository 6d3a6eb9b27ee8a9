// Bridge: WorkManager's ConstraintTracker under the name TaskRunnable uses (its `currentState` is
// reached in app/dispatch2/TaskRunnableMembers.kt).
package app.tracking

typealias ConstraintTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>
