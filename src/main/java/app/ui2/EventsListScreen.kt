/*
 * Binds the events section to its view model: EventsListScreen gets the view model from Koin and
 * collects its state, then EventsListContent maps that state and both callbacks onto
 * EventsSection.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.events.EventListState
import app.events.GamesEvent
import app.events.EventsSectionViewModel
import app.ui.lists.ShimmerConfig
import org.koin.androidx.compose.koinViewModel

@Composable
fun EventsListScreen(shimmer: ShimmerConfig) {
    val viewModel: EventsSectionViewModel = koinViewModel()
    // Each new state emitted recomposes the content with the current events and loading flag.
    val state by viewModel.state.collectAsState()
    EventsListContent(state, viewModel::onEventsOpen, viewModel::onEventOpen, shimmer)
}

@Composable
fun EventsListContent(
    state: EventListState,
    onEventsOpen: () -> Unit, // For "See all"
    onEventOpen: (GamesEvent) -> Unit,   // For individual event click
    shimmer: ShimmerConfig
) {
    // The title comes from resources, so it follows the device locale.
    EventsSection(stringResource(R.string.events), state.events, state.isLoading, onEventOpen, onEventsOpen, shimmer)
}
