package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.model.SettingsState
import lowered.lowered

/** The sections of the settings-style screen, in the lowered form its merged lambda calls. */
object SettingsSections {
    /** The whole settings screen (the lowered SettingsScreen), as ComposableDispatchLambda restarts it. */
    fun screen(changed: Int, composer: Composer) = SettingsScreen(changed, composer)

    /** The top section: a back arrow that runs [onTop]. */
    fun topSection(changed: Int, state: SettingsState, composer: Composer, onTop: () -> Any?, navController: NavHostController) =
        composer.lowered { navigationIcon(BackNavigation { onTop() }) }

    /** The middle section for the entry [selection]; its rows are not in the tree, so it shows nothing. */
    fun middleSection(navController: NavHostController, selection: Int, composer: Composer, changed: Int) = Unit

    /** The bottom section: a close icon that runs [onBottom]. */
    fun bottomSection(changed: Int, state: SettingsState, composer: Composer, onBottom: () -> Any?, navController: NavHostController) =
        composer.lowered { navigationIcon(CloseNavigation { onBottom() }) }
}
