// Bridge: WorkManager's TimeLimiter under the name TaskRunnable uses. TimeLimiter is internal to
// work-runtime, so it is named as Any here; its private launcher (`scheduler`) is read by reflection
// in app/dispatch2/TaskRunnableMembers.kt.
package app.workqueue

typealias WorkLauncherHolder = Any
