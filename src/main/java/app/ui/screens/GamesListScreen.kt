package app.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.PagingRowItem
import app.gamedetail.GameDetailViewModel
import app.gamedetail.GamesListViewModel
import app.gamedetail.SubscriptionState
import app.games3.GameGenreList
import app.games3.DealsList
import app.games3.FreeToPlayList
import app.games3.GameModeList
import app.games3.ReleasedList
import app.games3.UpcomingList
import app.ui.components.GamesDashboardContent
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import cz.bramenex.switchbuddy.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The game list of the route key the list was opened with: its games page by page (the dashboard
 * lists' merged row, kind 5: an ad slot above the sixth game, a shimmering row for a game not yet
 * loaded), a tap opens a game; a list with a filter of its own has the filter action.
 */
@Composable
fun GamesListRoute() {
    val vm = koinViewModel<GamesListViewModel>()
    val games = vm.games.collectAsLazyPagingItems()
    LaunchedEffect(Unit) { vm.onShow() }
    val title = when (val key = vm.key) {
        is GameModeList -> stringResource(key.mode.gameModeName)
        is GameGenreList -> key.genre.orEmpty()
        is UpcomingList -> stringResource(R.string.games_upcoming)
        is ReleasedList -> stringResource(R.string.games_new_releases)
        is FreeToPlayList -> stringResource(R.string.games_free_to_play)
        is DealsList -> stringResource(R.string.games_deals)
        else -> key?.argument().orEmpty()
    }
    val actions = if (vm.filterScreen != null) listOf(SearchAction(R.drawable.ic_filter, vm::onOpenFilter)) else emptyList()
    searchBarWithDefaults(title, navigation = BackNavigation(vm::onGoBack), actions = actions, centered = false) {
        val shimmer = rememberShimmer(ShimmerBounds.Window)
        // The cards learn the subscription once the store was asked.
        val service = GameDetailViewModel.SubscriptionService(koinInject(), koinInject())
        val subscribed by produceState(service.isSubscribed()) { service.subscribed().collect { value = it } }
        val subscription = SubscriptionState(subscribed)
        LazyColumn {
            items(games.itemCount) { index ->
                GamesDashboardContent(shimmer, vm::onOpenGame, subscription, 5)
                    .invoke(PagingRowItem(index, games.itemCount, games[index]), currentComposer, 0)
            }
        }
    }
}
