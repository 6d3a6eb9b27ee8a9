package app.subscriptions

import com.revenuecat.purchases.models.SubscriptionOption
import paywall.SubscriptionOffer

/** An offer of the paywall that buys one subscription [option] (for example the monthly free trial). */
data class OfferInfo(val option: SubscriptionOption) : SubscriptionOffer {
    override val trialPeriod: String? get() = option.freePhase?.billingPeriod
}
