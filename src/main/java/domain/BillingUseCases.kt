package domain

import analytics.Analytics
import billing.CustomerInfoSource
import billing.ProductService
import billing.RestorePurchasesCallback
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import kotlinx.coroutines.flow.map
import paywall.SubscriptionOffer

/** Loads the offering when the app starts. */
class InitializeAppUseCase(private val offerings: OfferingsRepository) {
    operator fun invoke() = offerings.run()
}

/** The offering's products, as they load. */
class ObserveOfferingsUseCase(private val productService: ProductService) {
    operator fun invoke() = productService.products
}

/** Whether the offering's monthly plan starts with a free trial. */
class CheckEligibilityUseCase(private val productService: ProductService) {
    operator fun invoke() = productService.products.value?.offering?.monthly?.product?.subscriptionOptions?.freeTrial != null
}

/** The customer as billing last told. */
class ObserveCustomerInfoUseCase(private val customerInfo: CustomerInfoSource) {
    operator fun invoke() = customerInfo.customerInfo
}

/** The ids of the customer's active entitlements. */
class ObservePurchasesUseCase(private val customerInfo: CustomerInfoSource) {
    operator fun invoke() = customerInfo.customerInfo.map { it?.entitlements?.active?.keys.orEmpty() }
}

/** Whether the customer subscribes (has an active entitlement). */
class ObserveSubscriptionUseCase(private val customerInfo: CustomerInfoSource) {
    operator fun invoke() = customerInfo.customerInfo.map { it?.entitlements?.active?.isNotEmpty() == true }
}

/** Buys an offer; the customer is told again when billing answers. */
class PurchasePackageUseCase(private val customerInfo: CustomerInfoSource) {
    operator fun invoke(offer: SubscriptionOffer) = customerInfo.send(offer)
}

/** Restores earlier purchases, then reloads the products. */
class RestorePurchasesUseCase(private val productService: ProductService) {
    operator fun invoke() = Purchases.sharedInstance.restorePurchasesWith(onSuccess = RestorePurchasesCallback(productService))
}

/** Records an analytics event. */
class LogEventUseCase {
    operator fun invoke(event: AnalyticsEvent.Event, params: AnalyticsParams? = null) = Analytics.logEvent(event, params)
}

/** Reports a problem to the crash log. */
class ReportProblemUseCase {
    operator fun invoke(throwable: Throwable) = Analytics.logException(throwable)
}
