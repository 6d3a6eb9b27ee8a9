/*
 * Holds the event detail screen's state: a loading flag, an optional API error and the optional
 * loaded event.
 */
package app.events

import app.base.ViewState
import app.errors.ApiError
import app.eventmodel.EventInfo

data class EventDetailState(
    val isLoading: Boolean,
    val error: ApiError?,
    val eventDetail: EventInfo?
): ViewState {
    // Printed under the short name "State".
    override fun toString(): String =
        "State(isLoading=$isLoading, error=$error, eventDetail=$eventDetail)"
}
