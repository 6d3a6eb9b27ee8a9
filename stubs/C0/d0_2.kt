// Bridge: material3's DrawerState (`C0.d0_2`), DrawerValue (`C0.e0_2`) and the drawer's close as a
// coroutine body (`C0.Q_2(state, continuation)`).
package C0

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias d0_2 = DrawerState
typealias e0_2 = androidx.compose.material3.DrawerValue

@Suppress("UNUSED_PARAMETER")
fun Q_2(state: DrawerState, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { state.close() }
