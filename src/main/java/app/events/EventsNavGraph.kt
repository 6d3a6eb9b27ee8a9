package app.events

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.routes.Destination
import app.ui2.GameScreen
import app.ui2.GamesEventsScreen
import org.koin.compose.koinInject

/** Which event's page opens next ([eventId]), and how the events screens are left ([close]: back in the host). */
class EventArgs {
    var eventId: Long = 0
    var close: () -> Unit = {}
}

/** Registers the list of all events and an event's page, both left by going back in [controller]. */
fun NavGraphBuilder.eventsGraph(controller: NavController) {
    composable(Destination.Events.name) {
        koinInject<EventArgs>().close = { controller.popBackStack() }
        GamesEventsScreen()
    }
    composable(Destination.EventDetail.name) {
        val args = koinInject<EventArgs>()
        args.close = { controller.popBackStack() }
        GameScreen(args.eventId)
    }
}
