package billing

import app.subscriptions.SubscriptionProducts
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The subscription products the store offers: [load] reads the current offering from the billing
 * SDK and publishes it in [products] (null until loaded or when the store offers nothing);
 * [refresh] loads it again in the background, [loading] telling while it runs.
 */
class ProductService(private val offeringMapper: OfferingMapper) {
    private val current = MutableStateFlow<SubscriptionProducts?>(null)

    val products: StateFlow<SubscriptionProducts?> = current.asStateFlow()

    suspend fun load(): SubscriptionProducts? =
        offeringMapper.map(Purchases.sharedInstance.awaitOfferings()).also { current.value = it }

    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun refresh() {
        setLoading(true)
        scope.launch {
            load()
            setLoading(false)
        }
    }
}
