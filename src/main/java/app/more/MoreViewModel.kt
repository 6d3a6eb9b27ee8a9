package app.more

import androidx.lifecycle.ViewModel
import app.actions.ActivityLauncher
import app.dispatch3.MenuActionHandler
import app.navigation.Navigator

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
    fun onRateApp() = MenuActionHandler(2, this).invoke()

    fun onSendFeedback() = MenuActionHandler(3, this).invoke()

    fun onOpenThemeSetting() = MenuActionHandler(4, this).invoke()

    fun onOpenSubscription() = MenuActionHandler(5, this).invoke()

    fun onOpenIconSetting() = MenuActionHandler(6, this).invoke()

    fun onOpenCountrySetting() = MenuActionHandler(7, this).invoke()

    fun onOpenLanguageSetting() = MenuActionHandler(8, this).invoke()
}
