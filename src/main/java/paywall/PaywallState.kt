package paywall

import android.net.Uri
import app.subscriptions.SubscriptionProducts
import app.subscriptions.OfferInfo
import mvi.ViewState
import subscription.ProductInfo

/**
 * The paywall: whether loading the products failed ([error]), the products the product service
 * published ([subscriptionState]), the offering loaded for the bottom bar ([offering]), whether the
 * user holds an active subscription, whether the options sheet is open, and the bottom bar chosen
 * from these (null: no bar); the store's page for managing the subscription, if it names one.
 */
data class PaywallState(
    val error: Boolean,
    val subscriptionState: SubscriptionProducts?,
    val offering: SubscriptionProducts?,
    val isSubscriptionActive: Boolean,
    val showOptionsBottomSheet: Boolean,
    val bottomBarState: BottomBarState?,
    val manageSubscriptionUrl: Uri? = null,
) : ViewState {
    /** The offers of the bottom bar: the trial, or the three plans. */
    val offers: List<SubscriptionOffer>
        get() = when (val bar = bottomBarState) {
            is Trial -> listOf(bar.offerInfo)
            is ExpiredSubscriptions -> listOf(bar.yearlyOfferInfo, bar.monthlyOfferInfo, bar.lifetimeOfferInfo)
            else -> emptyList()
        }

    /** The options sheet has an entry: restore for a non-subscriber, manage for a subscriber with a page. */
    val isOptionsMenuAvailable: Boolean get() = !isSubscriptionActive || manageSubscriptionUrl != null

    companion object {
        /** copy in the static form the merged handlers call: a set bit of [mask] keeps that field. */
        fun copy(
            state: PaywallState, error: Boolean, subscriptionState: SubscriptionProducts?, offering: SubscriptionProducts?,
            isSubscriptionActive: Boolean, showOptionsBottomSheet: Boolean, bottomBarState: BottomBarState?, mask: Int,
        ) = state.copy(
            error = if (mask and 1 == 0) error else state.error,
            subscriptionState = if (mask and 2 == 0) subscriptionState else state.subscriptionState,
            offering = if (mask and 4 == 0) offering else state.offering,
            isSubscriptionActive = if (mask and 8 == 0) isSubscriptionActive else state.isSubscriptionActive,
            showOptionsBottomSheet = if (mask and 16 == 0) showOptionsBottomSheet else state.showOptionsBottomSheet,
            bottomBarState = if (mask and 32 == 0) bottomBarState else state.bottomBarState,
        )
    }
}

/** The paywall's bottom bar. */
sealed interface BottomBarState

/** The user subscribes already: the bar offers nothing. */
object BestGamesContinuation : BottomBarState

/** The monthly free trial ([offerInfo]) and the price after it ([phase]). */
data class Trial(val offerInfo: OfferInfo, val phase: String?) : BottomBarState {
    val subscriptionOffer: OfferInfo get() = offerInfo
}

/** The three plans, each with its offer and the text of its button; [yearlySaving] tells the saving of the year. */
data class ExpiredSubscriptions(
    val yearlyOfferInfo: ProductInfo,
    val yearlyBottomBar: String,
    val yearlySaving: String,
    val monthlyOfferInfo: ProductInfo,
    val monthlyBottomBar: String,
    val lifetimeOfferInfo: ProductInfo,
    val lifetimeBottomBar: String,
) : BottomBarState
