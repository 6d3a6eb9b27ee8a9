package app.events

import app.base.ViewState
import app.eventmodel.EventInfo

/**
 * Events is never null; an empty list means nothing to show.
 */
data class EventListState(
    val isLoading: Boolean,
    val events: List<EventInfo>
): ViewState {
    // Printed under the short name "State".
    override fun toString(): String = "State(isLoading=$isLoading, events=$events)"
}
