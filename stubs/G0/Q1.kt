// Bridge: material3's SheetState, SheetValue and the sheet's partial expand as
// a coroutine body (`G0.S0_2(state, continuation)`).
package G0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun S0_2(state: SheetState, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }
