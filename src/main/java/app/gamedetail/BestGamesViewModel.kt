package app.gamedetail

import app.base.StateViewModel
import app.games3.BestGamesByYear
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navargs.NavArgsRef
import navhost.Controller
import navigation.FavoritesRouter
import usecase.GameRepositoryHolder

/**
 * The best games by year ([SearchResultsState]), loaded from [repository] when created: a game
 * opens its detail ([router]), a year its list ([yearRouter]), the top twenty theirs
 * ([topTwentyTarget]); [callback] closes the screen.
 */
class BestGamesViewModel(
    val repository: GameRepositoryHolder,
    val router: FavoritesRouter,
    val yearRouter: YearRouter,
    val topTwentyTarget: navargs.ListRouter,
    val callback: Runnable,
) : StateViewModel<SearchResultsState>(SearchResultsState(true, false, null, false)) {
    init {
        StateViewModel.launch(this, BestGamesCoroutine(this, null))
    }

    fun onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 3).invoke(game)

    fun onOpenYear(year: BestGamesByYear) = app.ui.adapter.FunctionAdapter(this, 4).invoke(year)

    fun onOpenTopTwenty(games: List<Game>) = app.ui.adapter.FunctionAdapter(this, 5).invoke(games)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(14, this).invoke()

    /** Loads the best games again. */
    fun onRefresh() = app.ui3.SubscriptionClickHandler(15, this).invoke()

    /** A year's games open as a titled list ([titleHolder]) or by the year's route key ([keyHolder]). */
    class YearRouter(val titleHolder: NavArgsRef, val keyHolder: NavArgsRef, val controller: Controller)
}

/** The loading of the best games ([BestGamesCoroutine.run]) as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun BestGamesCoroutine(viewModel: BestGamesViewModel, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { BestGamesCoroutine(viewModel).run() }
