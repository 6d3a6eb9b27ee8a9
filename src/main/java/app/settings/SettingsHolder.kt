package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.context.SettingsSelection
import app.dispatch3.MenuActionHandler

/**
 * Two dismissable settings states (what each shows, or null when closed), and the entry chosen
 * in the settings list ([selection]).
 */
class SettingsHolder(val selection: Lazy<SettingsSelection> = lazy { SettingsSelection() }) {
    val primaryState: MutableState<Any?> = mutableStateOf(null)
    val secondaryState: MutableState<Any?> = mutableStateOf(null)

    fun onDismissPrimary() = MenuActionHandler(0, this).invoke()

    fun onDismissSecondary() = MenuActionHandler(1, this).invoke()
}
