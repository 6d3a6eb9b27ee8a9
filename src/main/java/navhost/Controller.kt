package navhost

import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import navargs.NavArgs

/** Opens the game list screens with the arguments in [args]. */
class Controller(private val navigator: Navigator, private val args: NavArgs) {
    /** The titled list of games ([NavArgs.title]). */
    fun showTitle() = navigator.navigate(NavigationEvent(Destination.GamesSimpleList))

    /** The list at the route key ([NavArgs.key]). */
    fun showKey() = navigator.navigate(NavigationEvent(Destination.GamesList.name, args.key?.key()))
}
