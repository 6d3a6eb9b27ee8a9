package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.routes.NavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigation requests of view models: [navigate] queues an event; the screen host collects
 * [events] and applies each to its NavHostController with [apply].
 */
class Navigator : domain.ControllerContract {
    private val queue = Channel<NavigationEvent>(Channel.UNLIMITED)

    val events: Flow<NavigationEvent> = queue.receiveAsFlow()

    override fun navigate(event: NavigationEvent) {
        queue.trySend(event)
    }

    /** The last request handed over with its argument ([send]); the screen it names reads it. */
    var sent: NavigationEvent? = null
        private set

    fun send(event: NavigationEvent) {
        sent = event
    }

    /** Goes back to the previous screen. */
    override fun navigateUp() = navigate(NavigationEvent(UP))

    fun apply(event: NavigationEvent, controller: NavHostController) {
        if (event.route == UP) {
            controller.navigateUp()
            return
        }
        controller.navigate(event.route) {
            launchSingleTop = event.launchSingleTop
            event.popUpTo?.let { popUpTo(it) }
        }
    }

    private companion object {
        /** The route of a request to go back. */
        const val UP = ".."
    }
}
