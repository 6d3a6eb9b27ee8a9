package app.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.gamedetail.GameListViewModel
import app.gamedetail.onOpenGame
import app.navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** The titled list of games handed over by a widget or a page of best games; a tap opens a game. */
@Composable
fun GamesSimpleListRoute() {
    val vm = koinViewModel<GameListViewModel>()
    val navigator = koinInject<Navigator>()
    val state by vm.state.collectAsState()
    searchBarWithDefaults(state.title, navigation = BackNavigation(navigator::navigateUp), centered = false) {
        LazyColumn {
            items(state.games) { GameItem(it, vm::onOpenGame) }
        }
    }
}
