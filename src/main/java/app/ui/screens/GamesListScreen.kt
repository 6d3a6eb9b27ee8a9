package app.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.gamedetail.GamesListViewModel
import app.games3.GameGenreList
import app.games3.GameModeList
import cz.bramenex.switchbuddy.R
import org.koin.androidx.compose.koinViewModel

/**
 * The game list of the route key the list was opened with: its games page by page, a tap opens a
 * game; a list with a filter of its own has the filter action.
 */
@Composable
fun GamesListRoute() {
    val vm = koinViewModel<GamesListViewModel>()
    val games = vm.games.collectAsLazyPagingItems()
    LaunchedEffect(Unit) { vm.onShow() }
    val title = when (val key = vm.key) {
        is GameModeList -> stringResource(key.mode.gameModeName)
        is GameGenreList -> key.genre.orEmpty()
        else -> key?.argument().orEmpty()
    }
    val actions = if (vm.filterScreen != null) listOf(SearchAction(R.drawable.ic_filter, vm::onOpenFilter)) else emptyList()
    searchBarWithDefaults(title, navigation = BackNavigation(vm::onGoBack), actions = actions, centered = false) {
        LazyColumn {
            items(games.itemCount) { index -> games[index]?.let { GameItem(it, vm::onOpenGame) } }
        }
    }
}
