// Bridge: play-services-tasks' names in SerialExecutor's mode 3 (ML Kit's executor wrapper):
// `CompletionSource` is TaskCompletionSource and `CancellationToken` the CancellationToken (its
// `isCanceled()` in app/dispatch2/SerialExecutorMembers.kt).
package app.completion

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource

typealias CompletionSource = TaskCompletionSource<Any?>

