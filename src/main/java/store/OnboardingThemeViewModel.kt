package store

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler
import app.prefs.SettingsStore
import palette.DefaultThemeColors

/**
 * The onboarding theme page: the themes offered and locked ([themesSource]) and the one picked,
 * kept in [settings]; its subscription button opens [openSubscription].
 */
class OnboardingThemeViewModel(
    val openSubscription: () -> Unit,
    val settings: SettingsStore,
    val themesSource: ThemeColorsSource,
) : StateViewModel<ThemeState>(ThemeState(emptyList(), emptyList(), DefaultThemeColors.colorSet)) {
    init {
        launchJob { fetchThemes() }
        launchJob { observeThemes() }
    }

    fun onOpenSubscription() = MenuActionHandler(22, this).invoke()

    fun onSelectTheme(theme: app.theme.ThemeColorSet) = app.dispatch3.PurchaseAction(6, this).invoke(theme)
}
