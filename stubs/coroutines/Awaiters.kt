// Bridges: kotlinx.coroutines' CancellableContinuation (`coroutines.Awaiter`), also for its
// implementation (`coroutines.AwaiterImpl`, CancellableContinuationImpl, internal to the library:
// only resumeWith is called on it), and CancellationException(message, cause)
// (`coroutines.Cancellations.create`).
package coroutines

typealias Awaiter = kotlinx.coroutines.CancellableContinuation<Unit>
typealias AwaiterImpl = kotlinx.coroutines.CancellableContinuation<Unit>

object Cancellations {
    fun create(message: String, cause: Throwable?): kotlinx.coroutines.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
