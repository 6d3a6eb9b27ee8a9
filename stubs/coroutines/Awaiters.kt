// Bridge: kotlinx.coroutines' CancellationException(message, cause) (`coroutines.Cancellations.create`).
package coroutines

object Cancellations {
    fun create(message: String, cause: Throwable?): kotlinx.coroutines.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
