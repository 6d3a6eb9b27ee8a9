package store

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler
import app.prefs.SettingsStore

/**
 * The onboarding theme page: a theme picked is kept in [settings]; its subscription button opens
 * [openSubscription].
 */
class OnboardingThemeViewModel(val openSubscription: () -> Unit, val settings: SettingsStore) : ViewModel() {
    fun onOpenSubscription() = MenuActionHandler(22, this).invoke()
}
