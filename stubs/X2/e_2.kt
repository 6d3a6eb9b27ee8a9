// Bridge: an unidentified library's suspend action (`X2.t_2`) and the coroutine body that runs it
// (`X2.e_2(action, continuation)`).
package X2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias t_2 = suspend () -> Unit

@Suppress("UNUSED_PARAMETER")
fun e_2(action: t_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { action() }
