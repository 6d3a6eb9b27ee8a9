// Bridges: the members of Compose names that app.ui.adapter's merged function reference calls
// under other names: FocusDirection's int value (1 Next .. 8 Exit, internal to Compose) and its
// static equality, the native event of a Compose key event, and TextFieldValue's copy$default.
package app.ui.adapter

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private val directions = listOf(
    FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
    FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
)

val FocusDirection.value: Int get() = directions.indexOf(this) + 1

fun FocusDirection.Companion.matches(value: Int, other: Int): Boolean = value == other

val KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent

fun TextFieldValue.Companion.copy(value: TextFieldValue, text: String, selection: TextRange, mask: Int) =
    value.copy(text = text, selection = selection, composition = if (mask and 4 == 0) null else value.composition)
