package app.navigation

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler
import app.navigation.state.NavigationState

/** The main screen's navigation: the pending tab and the dialog above every screen. */
class NavigationViewModel : StateViewModel<NavigationState>(NavigationState()) {
    fun onDismissDialog() = MenuActionHandler(27, this).invoke()
}
