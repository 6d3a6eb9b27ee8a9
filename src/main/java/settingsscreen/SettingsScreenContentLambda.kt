/*
 * Lays out the settings screen as one scrolling column of three groups: the appearance section,
 * the app list and a one-entry language section. The class only carries the callbacks and the
 * settings state. Its invoke hands the whole holder to the composable lambda sections, which reads
 * each field from it.
 */
package settingsscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.screens.SecondarySection
import app.ui.screens.SettingsList
import app.ui.screens.renderSection
import menu.MenuItem
import settings.SettingsState

/**
 * The settings screen's content: the appearance section (theme, app icon), the app section
 * (rate, country, feedback, platforms, subscription) and the language entry, in a scrolling column.
 */
class SettingsScreenContentLambda(
    val onSendFeedback: () -> Unit,
    val onRateApp: () -> Unit,
    val state: SettingsState,
    val onOpenSettings: () -> Unit,
    val onOpenSubscription: () -> Unit,
    val onOpenIconSetting: () -> Unit,
    val onOpenCountrySetting: () -> Unit,
    val onOpenLanguageSetting: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed flags are not passed on, so the lambda is always called with 0 and the
     * holder as its argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (sections as ComposableLambda).invoke(this, composer, 0)
    }
}

/**
 * Every callback reaches the children through s, so one holder feeds all three groups.
 */
private val sections: @Composable (SettingsScreenContentLambda) -> Unit = { s ->
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SecondarySection(s.onOpenSettings, s.onOpenIconSetting, currentComposer, 0)
        // onOpenSettings also goes to SecondarySection, so both groups share the same settings
        // callback.
        SettingsList(
            s.state, s.onOpenCountrySetting, s.onRateApp, s.onSendFeedback, s.onOpenSettings, s.onOpenSubscription,
            currentComposer, 0,
        )
        // A one-item array whose only entry opens the language setting, under the localized
        // language title.
        renderSection(
            stringResource(R.string.settings_language_title),
            arrayOf(MenuItem(R.string.settings_language, R.drawable.ic_language, s.onOpenLanguageSetting, true)),
            currentComposer,
            0,
        )
    }
}
