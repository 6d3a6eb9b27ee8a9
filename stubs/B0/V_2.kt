// Bridge: the obfuscated TextFieldSelectionManager (`B0.V_2`) and the WhenMappings of the Handle enum
// (`B0.Y_2`: Cursor and SelectionStart read the selection's start, SelectionEnd its end).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package B0

internal typealias V_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager

object Y_2 {
    @JvmField
    val `$SwitchMap$x0$B_2` = IntArray(androidx.compose.foundation.text.Handle.entries.size) { it + 1 }
}
