package subscription

import com.revenuecat.purchases.models.StoreProduct
import paywall.SubscriptionOffer

/** An offer of the paywall that buys one store [product] (a plan of the three-plan bar). */
data class ProductInfo(val product: StoreProduct) : SubscriptionOffer {
    override val trialPeriod: String? get() = null
}
