/*
 * Wraps an exception in a failed Result, or rethrows a failed Result's exception.
 */
package app.ui2

fun createFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)

fun Result<*>.throwOnFailure() {
    exceptionOrNull()?.let { throw it }
}
