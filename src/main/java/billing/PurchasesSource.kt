package billing

import app.subscriptions.OfferInfo
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.getCustomerInfoWith
import paywall.SubscriptionOffer
import subscription.ProductInfo

/** The billing SDK's customer calls: who the customer is now, and buying an offer. */
class PurchasesSource {
    suspend fun customerInfo(): CustomerInfo = Purchases.sharedInstance.awaitCustomerInfo()

    /**
     * Buys [offer]; when the store has answered (whether the purchase went through or not) [done]
     * gets the customer as the store knows it then.
     */
    fun purchase(offer: SubscriptionOffer, done: (CustomerInfo) -> Unit) {
        val purchases = Purchases.sharedInstance
        val params = when (offer) {
            is OfferInfo -> PurchaseParams.Builder(null, offer.option)
            is ProductInfo -> PurchaseParams.Builder(null, offer.product)
            else -> return purchases.getCustomerInfoWith(onSuccess = done)
        }.build()
        purchases.purchaseWith(
            params,
            onError = { _, _ -> purchases.getCustomerInfoWith(onSuccess = done) },
            onSuccess = { _, info -> done(info) },
        )
    }
}
