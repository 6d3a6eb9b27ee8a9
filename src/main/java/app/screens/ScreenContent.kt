package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.settings.SettingsUiState
import app.ui.screens.SettingsSections

/**
 * The top (primary) and bottom (secondary) sections of the settings-style screen under the names
 * their restart lambda (ContentLambda) calls: [SettingsSections.topSection] and
 * [SettingsSections.bottomSection].
 */
object ScreenContent {
    fun PrimaryContent(changed: Int, state: SettingsUiState, composer: Composer, onAction: () -> Unit, navController: NavController) =
        SettingsSections.topSection(changed, state, composer, onAction, navController as NavHostController)

    fun SecondaryContent(changed: Int, state: SettingsUiState, composer: Composer, onAction: () -> Unit, navController: NavController) =
        SettingsSections.bottomSection(changed, state, composer, onAction, navController as NavHostController)
}
