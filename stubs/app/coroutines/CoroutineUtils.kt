// Bridge: kotlinx.coroutines' coroutineScope (`app.coroutines.CoroutineUtils.runScoped(block)`).
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CoroutineUtils {
    suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
