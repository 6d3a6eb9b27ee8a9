// Stand-in: compose-foundation's legacy text field key input (TextFieldKeyInput, internal to
// foundation) with the members its key handling uses: the dead-key combiner, the prepared
// selection state, whether the field takes input, the edit command dispatch, the key mapping,
// the text, its offset mapping, the value change and the undo snapshot.
package textfield

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

interface KeyEventDispatcher {
    class DeadKeyCombiner { var pending: Int? = null }
    class PreparedSelectionState { var pendingEvent: Any? = null }
    interface KeyMapping { fun mapKey(event: android.view.KeyEvent): Int }
    interface InputService { fun config(): Any? }
    class UndoSnapshot { var visible: Boolean = false }

    val deadKeyState: DeadKeyCombiner
    val inputState: PreparedSelectionState
    val hasKeyboardInput: Boolean
    val keyHandler: KeyMapping
    val inputService: InputService
    val textState: TextFieldValue
    val textSession: OffsetMapping
    val focusRing: UndoSnapshot?

    fun dispatch(commands: List<EditCommand>)

    fun onStateChange(value: TextFieldValue)
}
