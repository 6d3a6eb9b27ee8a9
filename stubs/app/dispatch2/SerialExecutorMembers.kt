// Bridge: the play-services-tasks members SerialExecutor's mode 3 reads: a CancellationToken's
// `task` (the token itself, whose state its cancellation sets) and `isCanceled()`
// (isCancellationRequested).
package app.dispatch2

import com.google.android.gms.tasks.CancellationToken

val CancellationToken.task: CancellationToken get() = this

fun CancellationToken.isCanceled(): Boolean = isCancellationRequested
