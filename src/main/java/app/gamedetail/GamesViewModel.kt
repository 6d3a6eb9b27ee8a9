package app.gamedetail

import analytics.Analytics
import app.base.StateViewModel
import app.games2.GameRepository
import app.games3.DealsList
import app.games3.FreeToPlayList
import app.games3.ReleasedList
import app.games3.UpcomingList
import app.navigation.Navigator
import app.result.ApiSuccess
import app.routes.Destination
import app.routes.NavigationEvent
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import navargs.ListRouter
import routes.Key

/** The games dashboard: the featured [games] and the reveals ([items]), refreshed on request while [isRefreshing]. */
data class GamesState(val isRefreshing: Boolean = true, val games: List<Game> = emptyList(), val items: List<Game> = emptyList()) {
    val hasContent: Boolean get() = games.isNotEmpty()
    val isLoading: Boolean get() = isRefreshing
}

/**
 * The games dashboard over [repository]: a game opens its detail ([router]), a list its screen
 * ([listRouter] with the list's key, [titleNavigator] with its games), the other entries their
 * screens ([navigator]).
 */
class GamesViewModel(
    private val repository: GameRepository,
    val router: navigation.FavoritesRouter,
    val listRouter: ListRouter,
    val navigator: Lazy<Navigator>,
    val titleNavigator: navargs.TitleNavigator,
) : StateViewModel<GamesState>(GamesState()) {
    init {
        onUpdateAll()
    }

    /** A start after a stop cut the first load short (the onboarding opened over the dashboard) loads the games again. */
    override fun onStarted() {
        if (currentState().let { it.games.isEmpty() && !it.isRefreshing }) onUpdateAll()
    }

    /** Loads the featured games again; the list stays as it was when the load fails. */
    fun onUpdateAll() {
        setState(currentState().copy(isRefreshing = true))
        launchJob {
            val result = repository.fetchGames()
            val data = (result as? ApiSuccess)?.data
            val games = data?.featured?.filterIsInstance<Game>()
            val reveals = data?.reveals?.filterIsInstance<Game>()
            setState(currentState().let { it.copy(isRefreshing = false, games = games ?: it.games, items = reveals ?: it.items) })
        }
    }

    fun onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 14).invoke(game)

    fun onGameModeListOpen(mode: GameMode) = app.ui.adapter.FunctionAdapter(this, 15).invoke(mode)

    fun onUpcomingGamesOpen() = openList(AnalyticsEvent.Games.CLICK_UPCOMING_GAMES, UpcomingList("list/upcoming"))

    fun onReleasedGamesOpen() = openList(AnalyticsEvent.Games.CLICK_RELEASE_GAMES, ReleasedList("list/new_releases"))

    fun onFreeToPlayGamesOpen() = openList(AnalyticsEvent.Games.CLICK_FREE_TO_PLAY_GAMES, FreeToPlayList("free-to-play"))

    fun onDealsOpen() = openList(AnalyticsEvent.Games.CLICK_GAMES_DEALS, DealsList("deals"))

    fun onFavoritesOpen() = open(AnalyticsEvent.Games.CLICK_FAVORITE_GAMES, "Favorites")

    fun onSearchClick() = open(AnalyticsEvent.Games.CLICK_GAMES_SEARCH, Destination.GamesSearch.name)

    fun onGameGenresOpen() = open(AnalyticsEvent.Games.CLICK_GAME_GENRES, Destination.GameGenres.name)

    fun onBestGamesOpen() = app.ui3.SubscriptionClickHandler(28, this).invoke()

    fun onRevealsGamesOpen() = app.ui3.SubscriptionClickHandler(29, this).invoke()

    private fun openList(event: AnalyticsEvent.Games, key: Key) {
        Analytics.logEvent(event)
        listRouter.holder.ref.key = key
        listRouter.controller.showKey()
    }

    private fun open(event: AnalyticsEvent.Games, route: String) {
        Analytics.logEvent(event)
        navigator.value.navigate(NavigationEvent(route))
    }
}
