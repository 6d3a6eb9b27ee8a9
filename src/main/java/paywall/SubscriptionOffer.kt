package paywall

/** Something the paywall sells: a subscription option ([subscription.OfferInfo]) or a product ([subscription.ProductInfo]). */
interface SubscriptionOffer {
    /** The free trial's period (as the store writes it, such as P1W), or null without a trial. */
    val trialPeriod: String?
}
