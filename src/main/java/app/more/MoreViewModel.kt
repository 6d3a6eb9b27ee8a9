package app.more

import androidx.lifecycle.ViewModel
import app.actions.ActivityLauncher
import app.dispatch3.MenuActionHandler
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsState

/**
 * The More menu: rate the app, send feedback, open the theme, icon, country and language
 * settings, and the subscription.
 */
class MoreViewModel(
    val rateApp: Lazy<ActivityLauncher>,
    val sendFeedback: Lazy<ActivityLauncher>,
    val languageSettings: Lazy<ActivityLauncher>,
    val themeNavigation: Lazy<Navigator>,
    val iconNavigation: Lazy<Navigator>,
    val countryNavigation: Lazy<Navigator>,
    val openSubscription: () -> Unit,
) : ViewModel() {
    /** The screen's state; the subscription entry is open to everyone (the paywall tells subscribers apart). */
    val state: StateFlow<SettingsState> = MutableStateFlow(SettingsState(subscriptionEnabled = true))

    fun onRateApp() = MenuActionHandler(2, this).invoke()

    fun onSendFeedback() = MenuActionHandler(3, this).invoke()

    fun onOpenThemeSetting() = MenuActionHandler(4, this).invoke()

    /** The settings screen's name for the theme setting. */
    fun onOpenSettings() = onOpenThemeSetting()

    fun onOpenSubscription() = MenuActionHandler(5, this).invoke()

    fun onOpenIconSetting() = MenuActionHandler(6, this).invoke()

    fun onOpenCountrySetting() = MenuActionHandler(7, this).invoke()

    fun onOpenLanguageSetting() = MenuActionHandler(8, this).invoke()
}
