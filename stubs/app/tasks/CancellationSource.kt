// Bridge: play-services-tasks' CancellationToken as SerialExecutor's mode 3 holds it
// (`CancellationSource`; its `task` in app/dispatch2/SerialExecutorMembers.kt).
package app.tasks

typealias CancellationSource = com.google.android.gms.tasks.CancellationToken
