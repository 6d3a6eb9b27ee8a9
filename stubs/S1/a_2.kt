// Bridge: Compose's IntOffset (`S1.h_2(packed)` boxes an IntOffset); the boxed Constraints' value `a`
// and boxing are in stubs/C0/DispatchCalls.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

fun h_2(packed: Long): IntOffset = IntOffset(packed)
