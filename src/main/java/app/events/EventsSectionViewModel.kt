package app.events

import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import app.navigation.Opener
import cz.bramenex.switchbuddy.library.api.data.EventDto

/**
 * The events section of the games dashboard: loads the events from [repository] when created;
 * [navigator] opens an event's page, [allEvents] the list of all events.
 */
class EventsSectionViewModel(
    val repository: EventRepository,
    val navigator: Opener<EventDto>,
    val allEvents: () -> Unit = {},
) : StateViewModel<EventListState>(EventListState(true, emptyList())) {
    var currentState: EventListState
        get() = currentState()
        set(value) = setState(value)

    init {
        launchAction { loadEventList() }
    }

    fun onEventsOpen() = allEvents()

    fun onEventOpen(event: GamesEvent) = PurchaseAction(17, this).invoke(event)
}
