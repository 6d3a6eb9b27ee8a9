package app.favorites

import app.analytics.Analytics
import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import domain.SyncDataUseCase
import app.gamedetail.FREE_FAVORITES
import app.gamedetail.GameDetailViewModel
import kotlinx.coroutines.flow.first
import app.navigation.Opener
import app.prefs.GameStore
import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams

/**
 * The favourites screen: the lists and their games from [store]; [navigator] opens a game,
 * [categoryRouter] a whole list, [close] leaves the screen and [subscription] opens the paywall;
 * past the free favourites limit ([subscriptionService]) a user who does not subscribe gets the paywall instead of a list;
 * [syncData] fetches invalid favourites again.
 */
class FavoritesViewModel(
    val store: GameStore,
    val navigator: Opener<Game>,
    val categoryRouter: CategoryRouter,
    val subscriptionService: GameDetailViewModel.SubscriptionService,
    val syncData: SyncDataUseCase,
    val close: () -> Unit = {},
    val subscription: () -> Unit = {},
) : StateViewModel<FavoritesState>(FavoritesState()) {

    /** Reads every list again from the store (the screen is shown). */
    fun onStart() {
        launchAction { scope ->
            FavoriteCategory.entries.forEach { FavoritesLoadAction(this, it, null).invoke(scope) }
            // Past the free limit, a user who does not subscribe keeps the lists but opens none.
            val subscribed = subscriptionService.subscribed().first()
            val disabled = !subscribed && subscriptionService.favorites() > FREE_FAVORITES
            setState(currentState().copy(isLoading = false, isFavoritesDisabled = disabled, subscriptionActive = subscribed))
        }
    }

    fun onGoBack() = close()

    fun onOpenGame(game: Game) = PurchaseAction(20, this).invoke(game)

    fun onOpenFavoritesCategory(category: FavoriteCategory) = PurchaseAction(22, this).invoke(category)

    fun onShowFavoriteBottomSheet(gameId: Long, source: FavoriteCategory) {
        Analytics.logEvent(AnalyticsEvent.Favorites.CLICK_SHOW_FAVORITES_DIALOG, AnalyticsParams(gameId = gameId))
        val game = store.loadGame(gameId) ?: return
        setState(currentState().copy(bottomSheetState = FavoriteSheetState(game, source)))
    }

    fun onDismissFavoriteBottomSheet() = setState(currentState().copy(bottomSheetState = null))

    /** Moves the game of the open sheet from its list to [category]. */
    fun onChangeFavoriteCategory(category: FavoriteCategory) {
        val sheet = currentState().bottomSheetState ?: return
        Analytics.logEvent(AnalyticsEvent.Favorites.CLICK_CHANGE_FAVORITE_CATEGORY, AnalyticsParams(category = category.name))
        val id = sheet.game.id
        store.saveCategoryGames(sheet.source, ArrayList(store.getCategoryGames(sheet.source) - id))
        store.saveCategoryGames(category, ArrayList(store.getCategoryGames(category) - id + id))
        onDismissFavoriteBottomSheet()
        onStart()
    }

    fun onOpenSubscription() {
        Analytics.logEvent(AnalyticsEvent.Favorites.CLICK_SUBSCRIPTION, null)
        subscription()
    }
}
