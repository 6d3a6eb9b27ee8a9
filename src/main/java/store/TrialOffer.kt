/*
 * Pairs a subscription offer with the price text shown after its trial, which is null when there
 * is no such price.
 */
package store

import app.subscriptions.OfferInfo

data class TrialOffer(
    val subscriptionOffer: OfferInfo,
    val priceAfterTrial: String?,
)
