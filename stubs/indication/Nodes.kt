// Bridges: Compose UI's DrawModifierNode and a library node holding a
// checked state that a click toggles (`indication.ToggleNode`; the library type is not identified,
// this names the one member the merged lambda of app/dispatch reads).
package indication

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.DrawModifierNode

interface ToggleNode {
    val checked: MutableState<Boolean>
}
