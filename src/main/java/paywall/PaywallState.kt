package paywall

import app.subscriptions.SubscriptionProducts
import app.subscriptions.OfferInfo
import mvi.ViewState
import subscription.ProductInfo

/**
 * The paywall: whether loading the products failed ([error]), the products the product service
 * published ([subscriptionState]), the offering loaded for the bottom bar ([offering]), whether the
 * user holds an active subscription, whether the options sheet is open, and the bottom bar chosen
 * from these (null: no bar).
 */
data class PaywallState(
    val error: Boolean,
    val subscriptionState: SubscriptionProducts?,
    val offering: SubscriptionProducts?,
    val isSubscriptionActive: Boolean,
    val showOptionsBottomSheet: Boolean,
    val bottomBarState: BottomBarState?,
) : ViewState

/** The paywall's bottom bar. */
sealed interface BottomBarState

/** The user subscribes already: the bar offers nothing. */
object BestGamesContinuation : BottomBarState

/** The monthly free trial ([offerInfo]) and the price after it ([phase]). */
data class Trial(val offerInfo: OfferInfo, val phase: String?) : BottomBarState {
    val subscriptionOffer: OfferInfo get() = offerInfo
}

/** The three plans, each with its offer and the text of its button; [yearlyBottomBar2] tells the saving of the year. */
data class ExpiredSubscriptions(
    val yearlyOfferInfo: ProductInfo,
    val yearlyBottomBar: String,
    val yearlyBottomBar2: String,
    val monthlyOfferInfo: ProductInfo,
    val monthlyBottomBar: String,
    val lifetimeOfferInfo: ProductInfo,
    val lifetimeBottomBar: String,
) : BottomBarState
