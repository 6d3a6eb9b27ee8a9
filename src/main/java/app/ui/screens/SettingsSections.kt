package app.ui.screens

import androidx.compose.runtime.Composer

/**
 * The settings screen's sections; [screen] is the whole screen, the parameterless composable the merged restart lambda (ComposableDispatchLambda) re-invokes, in lowered form.
 */
object SettingsSections {
    fun screen(changed: Int, composer: Composer) = SettingsScreen(changed, composer)
}
