// Bridge: the Compose runtime's change-list operations (`K0.f_2.c` = Operation.DeactivateCurrentGroup,
// internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package K0

import androidx.compose.runtime.changelist.Operation

internal object f_2 {
    val c: Operation get() = Operation.DeactivateCurrentGroup
}
