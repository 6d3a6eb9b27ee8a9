/*
 * Loads one event's detail through the repository service and stores the outcome as the view
 * model's new state, with the loading flag cleared on both success and failure.
 */
package app.events

import app.result.ApiSuccess
import app.result.Failure

suspend fun EventDetailViewModel.loadEventDetail() {
    repository.service.fetchEventDetail(eventId).let {
        // On success the error is cleared and the detail is replaced by the returned data.
        currentState = when (it) {
            is ApiSuccess -> {
                EventDetailState(
                    isLoading = false,
                    error = null,
                    eventDetail = it.data
                )
            }

            is Failure -> {
                // Keeps the previously loaded detail when the request fails.
                currentState.let { current ->
                    EventDetailState(
                        isLoading = false,
                        error = it.error,
                        eventDetail = current.eventDetail
                    )
                }
            }
        }
    }
}
