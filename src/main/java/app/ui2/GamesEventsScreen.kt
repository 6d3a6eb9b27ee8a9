/*
 * Shows the full events screen. GamesEventsScreen gets AllEventsViewModel from Koin, collects its
 * state and items, and passes them on with its open and back handlers. GamesEventsContent then
 * puts GamesEventsList inside a search bar titled with the events string, whose back action calls
 * onGoBack.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.events.EventScreenState
import app.events.AllEventsViewModel
import app.events.GamesEvent
import app.ui.lists.ShimmerArea
import app.ui.screens.ItemsState
import app.ui.screens.collectAsItemsState
import app.ui.screens.searchBarWithResource
import app.ui.shimmer.rememberShimmerConfig
import org.koin.androidx.compose.koinViewModel

@Composable
fun GamesEventsScreen() {
    // Reads state and items from the view model here. GamesEventsContent then works only with
    // plain values and callbacks.
    val viewModel: AllEventsViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val items = viewModel.events.collectAsItemsState()
    GamesEventsContent(state, items, viewModel::onOpenEvent, viewModel::onGoBack)
}

@Composable
fun GamesEventsContent(
    state: EventScreenState,
    items: ItemsState,
    onOpenEvent: (GamesEvent) -> Unit,
    onGoBack: () -> Unit
) {
    // The shimmer config is set up for the view area and handed to the list.
    val shimmer = rememberShimmerConfig(ShimmerArea.View)
    searchBarWithResource(
        title = R.string.events,
        onBack = { onGoBack() }
    ) {
        GamesEventsList(items = items, onOpenEvent = onOpenEvent, shimmer = shimmer)
    }
}
