/*
 * Fetches events with forceRefresh and stores them, using an empty list when value() gives null.
 */
package app.events

suspend fun EventsSectionViewModel.loadEventList() {
    repository.service.fetchEvents(forceRefresh = true).let {
        currentState = EventListState(
            isLoading = false,
            events = it.value() ?: listOf()
        )
    }
}
