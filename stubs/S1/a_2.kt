// Bridge: the obfuscated Compose Constraints (`S1.a_2`, boxed; its value `a` and boxing are in
// stubs/C0/DispatchCalls.kt) and IntOffset (`S1.h_2(packed)` boxes an IntOffset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S1

import androidx.compose.ui.unit.IntOffset

typealias a_2 = androidx.compose.ui.unit.Constraints

fun h_2(packed: Long): IntOffset = IntOffset(packed)
