/*
 * Keeps the arguments of three settings composables so each one can be run again with the same
 * values when recomposition restarts it. Each restart passes its stored changed flags, with the
 * lowest bit set, through J0.d_2.Z and ignores the composer's own int argument.
 */
package settingsscreen

import androidx.compose.runtime.Composer
import app.ui.screens.SectionTitle
import app.ui.screens.SettingsList
import app.ui.screens.SettingsScreenContent
import settings.SettingsState

/** Restarts SettingsScreenContent with its arguments and the caller's changed flags. */
class SettingsScreenContentRestart(
    private val state: SettingsState,
    private val onRateApp: () -> Unit,
    private val onSendFeedback: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenSubscription: () -> Unit,
    private val onOpenIconSetting: () -> Unit,
    private val onOpenCountrySetting: () -> Unit,
    private val onOpenLanguageSetting: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The callbacks go back in the order they were captured, followed by the composer and the
     * flags.
     */
    override fun invoke(composer: Composer, ignored: Int) = SettingsScreenContent(
        state, onRateApp, onSendFeedback, onOpenSettings, onOpenSubscription, onOpenIconSetting,
        onOpenCountrySetting, onOpenLanguageSetting, composer, J0.d_2.Z(changed or 1),
    )
}

/** Restarts SectionTitle (kind 0, the only one built). */
class SectionTitleRestart(private val title: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * kind is stored but never read, so every instance restarts SectionTitle.
     */
    override fun invoke(composer: Composer, ignored: Int) = SectionTitle(title, composer, J0.d_2.Z(changed or 1))
}

/** Restarts SettingsList (kind 0, the only one built). */
class SettingsListRestart(
    private val state: SettingsState,
    private val onOpenPlatformSetting: () -> Unit,
    private val onRateApp: () -> Unit,
    private val onSendFeedback: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenSubscription: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Takes the platform setting callback, but not the icon, country or language callbacks that
     * SettingsScreenContentRestart holds.
     */
    override fun invoke(composer: Composer, ignored: Int) = SettingsList(
        state, onOpenPlatformSetting, onRateApp, onSendFeedback, onOpenSettings, onOpenSubscription, composer,
        J0.d_2.Z(changed or 1),
    )
}
