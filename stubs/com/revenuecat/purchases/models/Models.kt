// Stand-in for the RevenueCat billing SDK's product models (not rebuilt: the real SDK talks to a
// billing service). Only the members the app calls: prices, subscription options and their pricing
// phases.
package com.revenuecat.purchases.models

/** A price: its text as the store shows it and its amount in millionths of the currency. */
data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** One phase of a subscription option (a free trial or the regular period) with its price. */
data class PricingPhase(val billingPeriod: String, val price: Price)

/** A way to buy a subscription: its phases in order, a free phase first for a trial. */
data class SubscriptionOption(val id: String, val pricingPhases: List<PricingPhase>) {
    val freePhase: PricingPhase? get() = pricingPhases.firstOrNull { it.price.amountMicros == 0L }
}

/** The options of one subscription product; [freeTrial] is the first with a free phase. */
class SubscriptionOptions(options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val freeTrial: SubscriptionOption? get() = firstOrNull { it.freePhase != null }
}

/** A product of the store; [subscriptionOptions] is null for a one-time purchase. */
data class StoreProduct(val id: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)
