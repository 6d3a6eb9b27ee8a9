// Bridge: material3's SheetState (`G0.Q1`), SheetValue (`G0.R1_2`) and the sheet's partial expand as
// a coroutine body (`G0.S0_2(state, continuation)`).
package G0

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias Q1 = SheetState
typealias R1_2 = androidx.compose.material3.SheetValue

@Suppress("UNUSED_PARAMETER")
fun S0_2(state: SheetState, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }
