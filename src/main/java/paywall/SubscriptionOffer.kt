package paywall

/** Something the paywall sells: a subscription option ([subscription.OfferInfo]) or a product ([subscription.ProductInfo]). */
interface SubscriptionOffer
