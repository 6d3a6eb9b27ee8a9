// Bridge: the obfuscated `{ selectableGroup() }` semantics block (`v0.a_2.T`).
package v0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object a_2 {
    val T: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}
