package app.events

import app.base.ViewState
import app.eventmodel.EventClick

/**
 * Both fields default, so EventScreenState() is idle with no event.
 */
data class EventScreenState(
    val isLoading: Boolean = false,
    val event: EventClick? = null
): ViewState {
    // Printed under the short name "State".
    override fun toString(): String = "State(isLoading=$isLoading, event=$event)"
}
