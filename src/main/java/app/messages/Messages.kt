package app.messages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The message the screen shows next (as a snackbar); null when there is none. */
class Messages {
    private val current = MutableStateFlow<UiMessage?>(null)

    val message: StateFlow<UiMessage?> = current.asStateFlow()

    fun show(message: UiMessage) {
        current.value = message
    }
}
