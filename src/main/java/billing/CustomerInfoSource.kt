package billing

import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import paywall.SubscriptionOffer

/**
 * The customer as the store knows it: [customerInfo] holds the latest answer, [refresh] asks again,
 * and [send] buys an offer and publishes the customer the store answers with, so the paywall sees
 * whether the user subscribed.
 */
class CustomerInfoSource(private val purchasesSource: PurchasesSource) {
    private val current = MutableStateFlow<CustomerInfo?>(null)

    val customerInfo: StateFlow<CustomerInfo?> = current.asStateFlow()

    /** The customer as it changes. */
    fun getState(): StateFlow<CustomerInfo?> = customerInfo

    suspend fun refresh(): CustomerInfo = purchasesSource.customerInfo().also { current.value = it }

    fun send(offer: SubscriptionOffer) = purchasesSource.purchase(offer) { current.value = it }
}
