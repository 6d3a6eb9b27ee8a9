package app.gamefilter

import analytics.Analytics
import app.base.StateViewModel
import app.cache.CacheStore
import app.dispatch3.PurchaseAction
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import app.ui.screens.FilterArgs
import billing.CustomerInfoSource
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import kotlinx.coroutines.flow.filterNotNull

/**
 * The game filter screen of one list ([args]): each action the screen [dispatch]es turns the filter
 * into the next one, which [filters] keeps for that list. The controls unlock only for a user the
 * store's customer ([customerInfo]) shows subscribed.
 */
class FilterViewModel(
    private val args: FilterArgs,
    private val filters: CacheStore,
    private val customerInfo: CustomerInfoSource,
    private val navigator: Navigator,
) : StateViewModel<GameFilterState>(GameFilterState.from(filters.filterFor(args.screen))) {
    init {
        launchJob {
            customerInfo.refresh()
            customerInfo.customerInfo.filterNotNull().collect { info ->
                setState(currentState().copy(isPremium = info.entitlements.active.isNotEmpty()))
            }
        }
    }

    fun dispatch(action: (GameFilterState) -> GameFilterState) {
        setState(action(currentState()))
        filters.filters[args.screen] = currentState().toFilter()
    }

    fun onGoBack() = navigator.navigateUp()

    fun onGameModeClick(mode: GameMode) = PurchaseAction(26, this).invoke(mode)

    fun onGenreClick(genre: GameGenre) = PurchaseAction(27, this).invoke(genre.name)

    fun onMinOpenCriticScoreChange(score: Int) = PurchaseAction(28, this).invoke(score)

    fun onRareDealsChanged() {
        Analytics.logEvent(AnalyticsEvent.Filter.CLICK_RARE_DEALS)
        dispatch { it.copy(rareDealsOnly = !it.rareDealsOnly) }
    }

    fun onDemoAvailableChanged() {
        Analytics.logEvent(AnalyticsEvent.Filter.CLICK_DEMO_AVAILABLE)
        dispatch { it.copy(demoAvailableOnly = !it.demoAvailableOnly) }
    }

    fun onResetFilter() {
        Analytics.logEvent(AnalyticsEvent.Filter.CLICK_RESET_FILTER)
        dispatch { GameFilterState(isPremium = it.isPremium) }
    }

    fun onOpenSubscription() {
        Analytics.logEvent(AnalyticsEvent.Filter.CLICK_SUBSCRIPTION)
        navigator.navigate(NavigationEvent(Destination.Subscription))
    }
}
