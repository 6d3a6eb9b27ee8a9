// Bridge: the coroutine body that runs an unidentified library's suspend action
// (`X2.e_2(action, continuation)`).
package X2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun e_2(action: suspend () -> Unit, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { action() }
