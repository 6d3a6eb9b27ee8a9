package app.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.R
import app.gamedetail.BestGamesViewModel
import app.navigation.Navigator
import app.ui.lists.LazyContentBuilder
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The best games (LazyContentBuilder's best-games list): the top twenty, then each year's best
 * games; a game opens its detail, a year or the top twenty its list.
 */
@Composable
fun BestGamesRoute() {
    val navigator = koinInject<Navigator>()
    val vm = koinViewModel<BestGamesViewModel> { parametersOf({ navigator.navigateUp(); Unit }) }
    val state by vm.state.collectAsState()
    searchBarWithDefaults(stringResource(R.string.best_games_title), navigation = BackNavigation(vm::onGoBack), centered = false) {
        val shimmer = rememberShimmer(ShimmerBounds.Window)
        val bestGames = state.bestGames
        if (bestGames != null) {
            LazyColumn { LazyContentBuilder(bestGames, vm::onOpenGame, shimmer, vm::onOpenTopTwenty, state, vm::onOpenYear, 4)(this) }
        }
    }
}
