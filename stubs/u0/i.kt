// Bridge: the obfuscated traverse key of Compose foundation's bring-into-view responders
// (`u0.i.F0` = BringIntoViewResponderNode.TraverseKey, internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package u0

import androidx.compose.foundation.relocation.BringIntoViewResponderNode

object i {
    val F0: Any get() = BringIntoViewResponderNode.TraverseKey
}
