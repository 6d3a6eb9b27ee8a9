/*
 * Runs one no-argument click step chosen by the action number on a bound receiver: logging an
 * analytics event, replacing view-model state with a copy, launching a coroutine, navigating, or
 * running a stored callback. Each branch casts the receiver to the view model it expects, so
 * pairing an action with the wrong receiver type fails at that cast when the click fires. Every
 * branch returns Unit. Any number without its own branch, including out-of-range ones, falls to
 * the else branch and treats the receiver as a GamesViewModel.
 */
package app.ui3


import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith

import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent

import analytics.Analytics
import app.games.GameDetailArgs
import billing.ProductService
import billing.RestorePurchasesCallback
import app.gamedetail.BestGamesCoroutine
import app.gamedetail.BestGamesViewModel
import app.gamedetail.GameGenresViewModel
import app.gamedetail.GameDetailState
import gamedetail.GameDetailViewModel
import app.gamedetail.GamesState
import gamedetail.GamesViewModel
import app.gamedetail.LoadGameDetailAction
import app.gamedetail.ShowFavoritesDialogAction
import app.gamedetail.GameReviewsViewModel
import app.games3.TitleResId
import navigator.Controller
import paywall.PaywallState
import paywall.PaywallViewModel
import routes.Destination
import routes.NavigationEvent
import app.gallery.state.SearchViewModel
import themepicker.ChooseThemeState
import themepicker.ChooseThemeViewModel
import viewmodel.StateViewModel
import visibility.VisibilityState

/**
 * Bound method reference; [action] selects which receiver method is run.
 */
class SubscriptionClickHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val action: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {

    override fun invoke(): Any? {
        // result stays null unless the manage-subscription branch opens a URL; no other branch
        // reads it.
        var result: Unit? = null
        val unit = Unit
        when (action) {
            // Runs offeringsRepository directly, with no analytics event.
            0 -> {
                (receiver as PaywallViewModel).offeringsRepository.run()
                return unit
            }
            1 -> {
                val paywallViewModel = receiver as PaywallViewModel
                Analytics.logEvent(AnalyticsEvent.Subscription.CLICK_MANAGE_SUBSCRIPTIONS, null)
                val uri = (paywallViewModel.currentState() as PaywallState).manageSubscriptionUrl
                // With a null manageSubscriptionUrl the click is still logged and nothing opens;
                // an IllegalStateException is recorded instead of thrown, and the caller still
                // gets Unit.
                if (uri != null) {
                    paywallViewModel.localeProvider.open(uri.toString())
                    result = unit
                }
                if (result == null) {
                    Analytics.recordException(IllegalStateException("Manage subscription url is null"))
                }
                return unit
            }
            2 -> {
                val paywallViewModel = receiver as PaywallViewModel
                Analytics.logEvent(AnalyticsEvent.Subscription.CLICK_RESTORE_PURCHASES, null)
                // priceFormatter.value is cast to ProductService and becomes the target of the
                // restore success callback on the shared Purchases instance.
                val productService = paywallViewModel.priceFormatter.value as ProductService
                Purchases.sharedInstance.restorePurchasesWith(onSuccess = RestorePurchasesCallback(productService))
                return unit
            }
            3 -> {
                val paywallViewModel2 = receiver as PaywallViewModel
                Analytics.logEvent(AnalyticsEvent.Subscription.CLICK_SHOW_OPTIONS, null)
                // Mask 47 is binary 101111, so the five set bits keep those fields at their
                // current values and only the fifth argument applies, setting it to true.
                paywallViewModel2.setState(PaywallState.copy(paywallViewModel2.currentState() as PaywallState, false, null, null, false, true, null, 47))
                return unit
            }
            4 -> {
                val paywallViewModel3 = receiver as PaywallViewModel
                Analytics.logEvent(AnalyticsEvent.Subscription.CLICK_HIDE_OPTIONS, null)
                // The same mask 47 as the show action, but the fifth argument is false, so actions
                // 3 and 4 set that one field to opposite values.
                paywallViewModel3.setState(PaywallState.copy(paywallViewModel3.currentState() as PaywallState, false, null, null, false, false, null, 47))
                return unit
            }
            // Actions 5, 10, 14, 23, 26 and 27 run the receiver's stored callback and log nothing.
            5 -> {
                (receiver as SearchViewModel).callback.run()
                return unit
            }
            // Actions 6 to 8 all take a VisibilityState receiver: 6 passes true to visible.L,
            // while 7 and 8 both pass false.
            6 -> {
                (receiver as VisibilityState).visible.L(true)
                return unit
            }
            7 -> {
                (receiver as VisibilityState).visible.L(false)
                return unit
            }
            8 -> {
                (receiver as VisibilityState).visible.L(false)
                return unit
            }
            // previewOpen is read before the state changes, so the event names the step about to
            // happen: a closed preview logs CLICK_OPEN_PREVIEW.
            12 -> {
                val chooseThemeViewModel = receiver as ChooseThemeViewModel
                Analytics.logEvent(
                    if ((chooseThemeViewModel.currentState() as ChooseThemeState).previewOpen)
                        AnalyticsEvent.ChooseTheme.CLICK_CLOSE_PREVIEW
                    else
                        AnalyticsEvent.ChooseTheme.CLICK_OPEN_PREVIEW,
                    null
                )
                // Mask 15 is binary 01111, so the first four fields keep their values and only the
                // fifth argument, the negation of previewOpen, applies.
                chooseThemeViewModel.setState(
                    ChooseThemeState.copy(
                        chooseThemeViewModel.currentState() as ChooseThemeState,
                        null, null, null, false,
                        !(chooseThemeViewModel.currentState() as ChooseThemeState).previewOpen,
                        15
                    )
                )
                return unit
            }
            // Branch order has no effect here; when matches constants by value, so 12 may sit
            // before 9.
            9 -> {
                ((receiver as ChooseThemeViewModel).productService.value as ProductService).setLoading(false)
                return unit
            }
            10 -> {
                (receiver as ChooseThemeViewModel).callback.run()
                return unit
            }
            11 -> {
                val chooseThemeViewModel = receiver as ChooseThemeViewModel
                // Mask 23 is binary 10111, so only the fourth argument applies, setting that field
                // to false.
                chooseThemeViewModel.setState(ChooseThemeState.copy(chooseThemeViewModel.currentState() as ChooseThemeState, null, null, null, false, false, 23))
                return unit
            }
            13 -> {
                val chooseThemeViewModel3 = receiver as ChooseThemeViewModel
                Analytics.logEvent(AnalyticsEvent.ChooseTheme.CLICK_SUBSCRIPTION, null)
                chooseThemeViewModel3.subscriptionCallback.run()
                return unit
            }
            14 -> {
                (receiver as BestGamesViewModel).callback.run()
                return unit
            }
            15 -> {
                val bestGamesViewModel = receiver as BestGamesViewModel
                // The work runs in a launched coroutine, so invoke returns before it finishes.
                StateViewModel.launch(bestGamesViewModel, BestGamesCoroutine(bestGamesViewModel, null))
                return unit
            }
            16 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                StateViewModel.launch(gameDetailViewModel, ShowFavoritesDialogAction(gameDetailViewModel, null))
                return unit
            }
            17 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                // Only the ninth field, showFavoritesBottomSheet, changes (to false).
                gameDetailViewModel.setState(
                    (gameDetailViewModel.currentState() as GameDetailState).copy(showFavoritesBottomSheet = false)
                )
                return unit
            }
            18 -> {
                val gameDetailViewModel3 = receiver as GameDetailViewModel
                Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_SUBSCRIPTION, null)
                // The subscription callback runs only after CLICK_SUBSCRIPTION has been logged.
                gameDetailViewModel3.subscriptionCallback.run()
                return unit
            }
            19 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                // Only the eleventh field, showSubscriptionDialog, changes (to false).
                gameDetailViewModel.setState(
                    (gameDetailViewModel.currentState() as GameDetailState).copy(showSubscriptionDialog = false)
                )
                return unit
            }
            20 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_ALL_REVIEWS, null)
                val gameDetail = (gameDetailViewModel.currentState() as GameDetailState).gameDetail
                // The event is logged even when nothing is loaded. Navigation happens only when
                // both gameDetail and openCritic are non-null.
                if (gameDetail != null) {
                    val openCritic = gameDetail.openCritic
                    if (openCritic != null) {
                        // openCritic is written into the navigator's args before the navigation
                        // event is sent.
                        val gameNavigator = gameDetailViewModel.gameNavigator
                        (gameNavigator.args as GameDetailArgs).openCritic = openCritic
                        (gameNavigator.controller as Controller).navigate(NavigationEvent(Destination.GameReviews, null, null, 14))
                    }
                }
                return unit
            }
            21 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                // Only the fourteenth field, selectedScreenshotIndex, changes (to null).
                gameDetailViewModel.setState(
                    (gameDetailViewModel.currentState() as GameDetailState).copy(selectedScreenshotIndex = null)
                )
                return unit
            }
            22 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                StateViewModel.launch(gameDetailViewModel, LoadGameDetailAction(gameDetailViewModel, null))
                return unit
            }
            23 -> {
                (receiver as GameDetailViewModel).callback.run()
                return unit
            }
            24 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_SHARE, null)
                val gameDetail = (gameDetailViewModel.currentState() as GameDetailState).gameDetail
                // Sharing is skipped silently when gameDetail is null. The click is still
                // logged.
                if (gameDetail != null) {
                    // The share URL comes from the state read just above, not from a fresh read.
                    gameDetailViewModel.sharer.share(gameDetail.shareUrl)
                }
                return unit
            }
            // Unlike action 20, this navigates with no state check, so it proceeds even when
            // gameDetail is null.
            25 -> {
                val gameDetailViewModel = receiver as GameDetailViewModel
                Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_NEWS, null)
                (gameDetailViewModel.navigator.value as Controller).navigate(NavigationEvent(Destination.GameNews, null, null, 14))
                return unit
            }
            26 -> {
                (receiver as GameGenresViewModel).callback.run()
                return unit
            }
            27 -> {
                (receiver as GameReviewsViewModel).callback.run()
                return unit
            }
            28 -> {
                val gamesViewModel = receiver as GamesViewModel
                Analytics.logEvent(AnalyticsEvent.Games.CLICK_BEST_GAMES, null)
                (gamesViewModel.navigator.value as Controller).navigate(NavigationEvent(Destination.BestGames, null, null, 14))
                return unit
            }
            else -> {
                // Reached for any action not matched above, such as 29 or -1; it logs the same
                // CLICK_BEST_GAMES event as action 28 but opens titleNavigator instead of
                // navigating.
                val gamesViewModel = receiver as GamesViewModel
                Analytics.logEvent(AnalyticsEvent.Games.CLICK_BEST_GAMES, null)
                // The title is built from the items in the current GamesState, read at click time.
                val titleResId = TitleResId(2131886275, (gamesViewModel.currentState() as GamesState).items)
                gamesViewModel.titleNavigator.open(titleResId)
                return unit
            }
        }
    }
}
