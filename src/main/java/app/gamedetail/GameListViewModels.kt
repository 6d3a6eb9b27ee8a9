package app.gamedetail

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.filters.model.FilterScreen
import app.games.DtoToGameMapper
import app.cache.CacheEntry
import app.data.PageCacheHandle
import app.data.PageCacheOwner
import app.games.FetchDealsCoroutine
import app.games.FetchReviewsCoroutine
import app.games.ReviewsRepository
import app.reviews.ReviewsPagingSource
import app.games.FetchGamesListCoroutine
import app.games.GameRepositoryImpl
import app.games3.DealsList
import app.games3.GameGenreList
import app.games3.GameModeList
import app.navigation.Navigator
import app.routes.NavigationEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.api.data.PagerDto
import kotlinx.coroutines.flow.Flow
import navargs.NavArgs
import routes.Key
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
class GameGenresViewModel(val transport: ListRouter, val callback: Runnable) : ViewModel() {
    val state: StateFlow<GameGenresState> = MutableStateFlow(GameGenresState())

    fun onOpenList(genre: Genre) = app.ui.adapter.FunctionAdapter(this, 12).invoke(genre)

    /** A genre row opens the list of that genre's name. */
    fun onOpenList(genre: GameGenre) = onOpenList(genre.name)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(26, this).invoke()
}

/**
 * A game list by its route key ([args]): pages of its games from [repository], sent with the
 * filter kept for the list; a game opens its detail ([router]), the filter action the list's
 * filter screen ([navigator]).
 */
class GamesListViewModel(
    val router: FavoritesRouter,
    args: NavArgs,
    private val repository: GameRepositoryImpl,
    private val navigator: Navigator,
) : ViewModel() {
    val key: Key? = args.key

    /** The filter the list keeps: game-mode and genre lists have one. */
    val filterScreen: FilterScreen? = when (key) {
        is GameModeList -> FilterScreen.GameMode
        is GameGenreList -> FilterScreen.Genre
        is DealsList -> FilterScreen.Deals
        else -> null
    }

    private var sentFilter = filterScreen?.let { repository.cacheStore.filterFor(it) }
    private var source: PagingSource<Int, Game>? = null

    val games: Flow<PagingData<Game>> = Pager(PagingConfig(pageSize = 50)) {
        // The deals come as sales (in the saved sort order), every other list as games.
        (if (key is DealsList) GamesPagingSource(FetchDealsCoroutine(repository), DtoToGameMapper.saleMapper)
        else GamesPagingSource(FetchGamesListCoroutine(key!!, repository), DtoToGameMapper.gameMapper)).also { source = it }
    }.flow.cachedIn(viewModelScope)

    fun onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 16).invoke(game)

    /** The list shows again: it loads anew when its filter changed meanwhile. */
    fun onShow() {
        val filter = filterScreen?.let { repository.cacheStore.filterFor(it) }
        if (filter != sentFilter) {
            sentFilter = filter
            source?.invalidate()
        }
    }

    fun onOpenFilter() {
        Analytics.logEvent(AnalyticsEvent.GamesList.CLICK_FILTER)
        navigator.navigate(NavigationEvent("Filter/$filterScreen"))
    }

    fun onGoBack() = navigator.navigateUp()

    /** The pages of a list's games as [fetch] gets them (a PagerDto of what [map] makes a game); the next page while the backend names one. */
    private class GamesPagingSource(private val fetch: suspend (Int) -> Any?, private val map: (Any?) -> Any?) : PagingSource<Int, Game>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Game> {
            val page = params.key ?: 0
            return try {
                val body = fetch(page) as PagerDto<*>? ?: return LoadResult.Error(IllegalStateException("no list page $page"))
                LoadResult.Page(
                    body.results.map { map(it) as Game },
                    if (page == 0) null else page - 1,
                    if (body.next == null) null else page + 1,
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Game>): Int? = null
    }
}

/**
 * A game's reviews: the OpenCritic scores the detail handed over ([openCritic]) and the game's
 * critics' reviews, paged from [repository]; a review opens its page ([urlOpener]), a game its
 * detail ([router]); [callback] leaves the screen.
 */
class GameReviewsViewModel(
    val urlOpener: Opener<String>,
    val router: FavoritesRouter,
    val callback: Runnable,
    repository: ReviewsRepository,
) : ViewModel(), PageCacheOwner {
    override val pageCache = mutableMapOf<Int, CacheEntry>()

    val openCritic = router.args.openCritic

    private val gameId = router.args.gameId ?: 0

    val reviews = Pager(PagingConfig(pageSize = 20)) {
        ReviewsPagingSource(FetchReviewsCoroutine(repository, gameId), PageCacheHandle(this))
    }.flow.cachedIn(viewModelScope)

    fun onOpenReview(review: Review) = app.ui.adapter.FunctionAdapter(this, 13).invoke(review)

    fun onOpenGame(game: Game) = router.openGame(game)

    fun onGoBack() = app.ui3.SubscriptionClickHandler(27, this).invoke()
}

/** The simple game list's tap: the game's detail. */
fun GameListViewModel.onOpenGame(game: Game) = app.ui.adapter.FunctionAdapter(this, 19).invoke(game)
