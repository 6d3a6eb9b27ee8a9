package app.gamedetail

import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias GameSearchViewModel = SearchViewModel

/** A tap on a found game ([RecordRecentGameCoroutine.run]) as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun RecordRecentGameCoroutine(viewModel: SearchViewModel, game: Game, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { RecordRecentGameCoroutine(viewModel, game).run() }
