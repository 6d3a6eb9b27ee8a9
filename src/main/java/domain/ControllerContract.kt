package domain

import app.routes.NavigationEvent

/** What callers may ask of the navigation controller: go to a screen, or back. */
interface ControllerContract {
    fun navigate(event: NavigationEvent)

    fun navigateUp()
}
