package navigation

import app.events.EventArgs
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import app.ui.screens.NewsPage
import navargs.NavArgs

/** Opens a destination's screen; what it shows was handed over before. */
class EventDispatcher(private val navigator: Navigator) {
    fun dispatch(destination: Destination) = navigator.navigate(NavigationEvent(destination))
}

/** Takes the requests that carry an argument for their screen (a promo code). */
class EventsHub(val controller: Navigator)

/** Says which event's page opens next. */
class GameDetailNavigator(private val args: EventArgs) {
    fun open(id: Long) {
        args.eventId = id
    }
}

/** Says which titled list of games opens next. */
class ListNavigator(private val args: NavArgs) {
    fun setArgs(page: NewsPage) {
        args.title = page
    }
}
