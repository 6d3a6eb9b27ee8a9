// Bridge: material3's DrawerState, DrawerValue and the drawer's close as a
// coroutine body (`C0.Q_2(state, continuation)`).
package C0

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun Q_2(state: DrawerState, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { state.close() }
