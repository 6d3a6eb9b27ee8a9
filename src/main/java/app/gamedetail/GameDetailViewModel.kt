package app.gamedetail

import app.articles.Article
import app.base.StateViewModel
import app.favorites.GameRouter
import app.games.GameDetailArgs
import app.games.GameRepositoryImpl
import app.games2.GameRepository
import app.games3.GameDetail
import app.games3.GameScreenshot
import app.games3.GameVideo
import app.games3.GameWebsite
import app.navigation.Opener
import app.prefs.GameStore
import app.result.ApiResult
import billing.CustomerInfoSource
import cz.bramenex.switchbuddy.feature.games.model.Game
import favorites.FavoriteCategory
import favoritegames.FavoriteRequest
import favorites.FavoritesCategoryState
import feature.games.platforms.PlatformCatalogLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation

/** How many favourite games a user who does not subscribe keeps. */
const val FREE_FAVORITES = 10

typealias GameArticlePreview = Article

/**
 * The detail of the game [gameId] ([GameDetailState]), loaded when created: the game from the
 * list ([gameDetailArgs]) first, then the full detail ([gameRepository]) with its favourite list,
 * articles and time to beat. A related game opens ([gameSelector]), a link its page
 * ([urlOpener]); [callback] closes the screen, [subscriptionCallback] opens the offer and
 * [gameNavigator] the reviews, [navigator] the game's news; [sharer] shares the game's link.
 */
class GameDetailViewModel internal constructor(
    val gameId: Long,
    val gameDetailArgs: DetailArgs,
    val gameRepository: GameRepository,
    internal val platformCatalogLoader: PlatformCatalogLoader,
    val favoriteStores: FavoriteStores,
    val gameArticles: GameArticles,
    val additionalGameDataRepository: AdditionalDataRepository,
    val notificationHolder: NotificationHolder,
    val subscriptionService: SubscriptionService,
    val favoriteRepository: FavoriteStores,
    val categoryRepository: FavoriteStores,
    val gameSelector: GameSelector,
    val urlOpener: Opener<String>,
    val gameNavigator: GameRouter,
    val navigator: Lazy<app.navigation.Navigator>,
    val sharer: Sharer,
    val callback: Runnable,
    val subscriptionCallback: Runnable,
) : StateViewModel<GameDetailState>(
    GameDetailState(gameId, null, true, null, null, null, emptyList(), false, false, null, false, null, emptyList())
) {
    /** The collector of the game's favourite list. */
    var job: Job? = null

    /** Signals that the page's view is ready. */
    val channelHolder = ChannelHolder()

    /** The favourite list of the game the router opened. */
    val statusHolder = StatusHolder(favoriteStores.gameStore.database)

    /** The router of this detail's game. */
    val router: GameRouter get() = gameNavigator

    init {
        StateViewModel.launch(this, LoadGameDetailAction(this, null))
    }

    /** Each start asks the store again: the stop before it ended the collector, and the user may have subscribed meanwhile. */
    override fun onStarted() {
        launchJob { subscriptionService.subscribed().collect { active -> updateState { copy(isSubscriptionActive = active) } } }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block)

    fun onGameClick(game: Game) = app.ui.adapter.FunctionAdapter(this, 6).invoke(game)

    fun onFavorite(category: FavoriteCategory?) = app.ui.adapter.FunctionAdapter(this, 7).invoke(category)

    fun onOpenVideo(video: GameVideo) = app.ui.adapter.FunctionAdapter(this, 8).invoke(video)

    fun onScreenshotClick(screenshot: GameScreenshot) = app.ui.adapter.FunctionAdapter(this, 9).invoke(screenshot)

    fun onOpenWebsite(website: GameWebsite) = app.ui.adapter.FunctionAdapter(this, 10).invoke(website)

    fun onOpenArticle(article: Article) = app.ui.adapter.FunctionAdapter(this, 11).invoke(article)

    fun onShowFavoritesBottomSheet() = app.ui3.SubscriptionClickHandler(16, this).invoke()

    fun onDismissFavoritesBottomSheet() = app.ui3.SubscriptionClickHandler(17, this).invoke()

    fun onOpenSubscription() = app.ui3.SubscriptionClickHandler(18, this).invoke()

    fun onDismissSubscriptionDialog() = app.ui3.SubscriptionClickHandler(19, this).invoke()

    fun onOpenReviews() = app.ui3.SubscriptionClickHandler(20, this).invoke()

    fun onConsumeSelectedScreenshotIndex() = app.ui3.SubscriptionClickHandler(21, this).invoke()

    fun onRefresh() = app.ui3.SubscriptionClickHandler(22, this).invoke()

    fun onGoBack() = app.ui3.SubscriptionClickHandler(23, this).invoke()

    fun onShare() = app.ui3.SubscriptionClickHandler(24, this).invoke()

    fun onOpenNews() = app.ui3.SubscriptionClickHandler(25, this).invoke()

    /** Carries the page view's ready signals to their collector ([channel]). */
    class ChannelHolder {
        private val signals = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)

        fun channel(): kotlinx.coroutines.flow.Flow<Unit> = signals.receiveAsFlow()
    }

    /** The favourite lists kept in [store], as the status of a game. */
    class StatusHolder(store: GameStore) {
        val statusRepo = StatusRepository(store)

        class StatusRepository(private val store: GameStore) {
            /** The list the game of [router]'s args is in, as the lists change; null in none. */
            fun statusFlow(router: GameRouter) =
                favoritegames.FavoriteCategoryFlow(store.favoritesFlow, router.args.gameId ?: -1).distinctUntilChanged()
        }
    }

    /** The game passed to the detail, and the stored games by id. */
    class DetailArgs(private val args: GameDetailArgs, val store: GameStore) {
        val game: Game? get() = args.extra
        val gameId: Long? get() = args.gameId
    }

    /** The favourite lists of the games kept in [gameStore]. */
    class FavoriteStores(val gameStore: Stores) {
        /** Takes [game] out of every favourite list. */
        fun removeFavorite(game: Game) = app.ui2.FavoriteCategory.entries.forEach { category ->
            gameStore.database.saveCategoryGames(category, ArrayList<Long>(gameStore.database.getCategoryGames(category) - game.id))
        }

        /** Puts the game of [request] in its list only, and keeps the game for the list's screen. */
        fun addCategoryGame(request: FavoriteRequest) {
            removeFavorite(request.game)
            gameStore.database.saveGameDetail(request.game)
            gameStore.database.saveCategoryGames(
                request.category, ArrayList<Long>(gameStore.database.getCategoryGames(request.category) + request.game.id)
            )
        }

        /** The game store under the name the detail reads it. */
        class Stores(val database: GameStore, val state: FavoritesCategoryState)
    }

    /** The articles about a game, by the game's name. */
    class GameArticles(val loadAdditionalData: suspend (String) -> ApiResult<List<GameArticlePreview>>)

    /** The time to beat and review scores of a game. */
    class AdditionalDataRepository(private val repository: GameRepositoryImpl) {
        suspend fun loadAdditionalGameData(detail: GameDetail) = repository.fetchAdditionalData(detail.id, detail.name)
    }

    /** The notifications scheduled for games, as (game id, notification id). */
    class NotificationHolder(val notificationStore: NotificationStore) {
        class NotificationStore(val context: android.content.Context) {
            val scheduledNotifications: MutableList<Pair<Long, Int>> = mutableListOf()
        }
    }

    /**
     * Whether the user subscribes, as the billing last told ([isSubscribed], [subscribed]), and
     * whether the free favourites limit holds ([isActive]): a user who does not subscribe has
     * [FREE_FAVORITES] games in the favourite lists of [store].
     */
    class SubscriptionService(private val customerInfo: CustomerInfoSource, private val store: GameStore) {
        fun isSubscribed(): Boolean = customerInfo.customerInfo.value?.entitlements?.active?.isNotEmpty() == true

        /** The subscription as it changes, once the store was asked. */
        suspend fun subscribed(): Flow<Boolean> {
            customerInfo.refresh()
            return customerInfo.customerInfo.filterNotNull().map { it.entitlements.active.isNotEmpty() }
        }

        fun isActive(): Boolean = !isSubscribed() && favorites() >= FREE_FAVORITES

        /** How many games the favourite lists hold. */
        fun favorites(): Int = app.ui2.FavoriteCategory.entries.sumOf { store.getCategoryGames(it).size }
    }

    /** Offers a link to the apps that share text. */
    class Sharer(private val context: android.content.Context) {
        fun share(url: String) = context.startActivity(
            android.content.Intent.createChooser(
                android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, url),
                null,
            ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens a related game's detail. */
    class GameSelector(private val router: navigation.FavoritesRouter) {
        fun select(game: Game) = router.openGame(game)
    }
}

/** The loading of the detail ([loadGameDetailAction]) as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun LoadGameDetailAction(viewModel: GameDetailViewModel, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { viewModel.loadGameDetailAction() }

/** The favourites sheet or the limit dialog ([showFavoritesDialogAction]) as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun ShowFavoritesDialogAction(viewModel: GameDetailViewModel, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { viewModel.showFavoritesDialogAction() }

/** Adding the game to [category], or removing it for null ([toggleFavoriteAction]), as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun ToggleFavoriteAction(viewModel: GameDetailViewModel, category: FavoriteCategory?, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { viewModel.toggleFavoriteAction(category) }

/** A tapped screenshot opens in the viewer: its index among the game's screenshots is selected. */
class SelectScreenshotAction(
    private val viewModel: GameDetailViewModel,
    private val screenshot: GameScreenshot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = viewModel.currentState().gameDetail?.screenshots?.indexOf(screenshot) ?: return
        if (index >= 0) viewModel.updateState { copy(selectedScreenshotIndex = index) }
    }
}
