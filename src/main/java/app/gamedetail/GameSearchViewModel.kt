package app.gamedetail

import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias GameSearchViewModel = SearchViewModel

/** A tap on a found game ([RecordRecentGameCoroutine.run]) as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun RecordRecentGameCoroutine(viewModel: SearchViewModel, game: Game, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { RecordRecentGameCoroutine(viewModel, game).run() }

/** A tap on a found, recent or featured game: it opens, then leads the recent searches. */
fun SearchViewModel.onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 18).invoke(game)

/** The keyboard opened for the first search; later visits leave it closed. */
fun SearchViewModel.onConsumeForceOpenKeyboard() = setState(currentState().copy(forceOpenKeyboard = false))

/** Searches the current query again. */
fun SearchViewModel.onRefresh() = onQueryChanged(currentState().query)

/** Leaves the search for the screen before it. */
fun SearchViewModel.onGoBack() = router.controller.navigateUp()
