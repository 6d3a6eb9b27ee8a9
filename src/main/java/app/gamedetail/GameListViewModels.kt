package app.gamedetail

import androidx.lifecycle.ViewModel
import app.games3.Genre
import app.games3.Review
import app.navigation.Opener
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navargs.ListRouter
import navigation.FavoritesRouter

/** The game genres: a genre opens its game list ([transport]); [callback] leaves the screen. */
class GameBestViewModel(val transport: ListRouter, val callback: Runnable) : ViewModel() {
    val state: StateFlow<GameGenresState> = MutableStateFlow(GameGenresState())

    fun onOpenList(genre: Genre) = app.ui.adapter.FunctionAdapter(this, 12).invoke(genre)

    /** A genre row opens the list of that genre's name. */
    fun onOpenList(genre: GameGenre) = onOpenList(genre.name)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(26, this).invoke()
}

/** A game list: a game opens its detail ([router]). */
class GamesListViewModel(val router: FavoritesRouter) : ViewModel() {
    fun onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 16).invoke(game)
}

/** A game's reviews: a review opens its page ([urlOpener]), a game its detail ([router]); [callback] leaves the screen. */
class VideoViewModel(val urlOpener: Opener<String>, val router: FavoritesRouter, val callback: Runnable) : ViewModel() {
    fun onOpenReview(review: Review) = app.ui.adapter.FunctionAdapter(this, 13).invoke(review)

    fun onOpenGame(game: Game) = router.openGame(game)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(27, this).invoke()
}

/** The simple game list's tap: the game's detail. */
fun GameListViewModel.onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 19).invoke(game)
