// Stand-in: compose-foundation's TextFieldPreparedSelection (internal to foundation): the text and
// selection a key command edits, starting from [value].
package app.lambda

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class TextInputScope(value: TextFieldValue, val offsetMapping: OffsetMapping, val layout: Any?, val state: Any?) {
    var text: String = value.text
    var selection: TextRange = value.selection
}
