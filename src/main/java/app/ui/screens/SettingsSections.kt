package app.ui.screens

import androidx.compose.runtime.Composer

/**
 * The settings screen's sections: [screen] is the whole screen (the lowered SettingsScreen), in
 * the lowered form ComposableDispatchLambda restarts.
 */
object SettingsSections {
    fun screen(changed: Int, composer: Composer) = SettingsScreen(changed, composer)
}
