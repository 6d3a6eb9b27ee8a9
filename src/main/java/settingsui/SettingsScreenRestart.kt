package settingsui

import androidx.compose.runtime.Composer
import app.ui.screens.SettingsScreen

/** Restarts SettingsScreen with the caller's changed flags (kind 1, the only one built). */
class SettingsScreenRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsScreen(J0.d_2.Z(changed or 1), composer)
}
