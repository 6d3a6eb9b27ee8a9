package billing

import app.subscriptions.SubscriptionProducts
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The subscription products the store offers: [load] reads the current offering from the billing
 * SDK and publishes it in [products] (null until loaded or when the store offers nothing).
 */
class ProductService(private val offeringMapper: OfferingMapper) {
    private val current = MutableStateFlow<SubscriptionProducts?>(null)

    val products: StateFlow<SubscriptionProducts?> = current.asStateFlow()

    suspend fun load(): SubscriptionProducts? =
        offeringMapper.map(Purchases.sharedInstance.awaitOfferings()).also { current.value = it }
}
