/*
 * Declares a callback that resumes with a result inside a context.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>): Unit
}
