package store

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler

/** The onboarding theme page: its subscription button opens [openSubscription]. */
class OnboardingThemeViewModel(val openSubscription: () -> Unit) : ViewModel() {
    fun onOpenSubscription() = MenuActionHandler(22, this).invoke()
}
