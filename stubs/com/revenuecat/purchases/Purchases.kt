// Stand-in for the RevenueCat billing SDK (`Purchases`), which needs a billing service that is not
// rebuilt. It answers UNPAID: the customer has no active entitlement, and purchases and restores
// do not make a subscriber. Its offering comes from its own small data: a monthly subscription with
// a one-week free trial, an annual one and a lifetime product. Only a test's own call of the
// internal hooks below may set a subscriber or take the trial away.
package com.revenuecat.purchases

import android.app.Activity
import android.net.Uri
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

enum class PackageType { MONTHLY, ANNUAL, LIFETIME }

/** A package of an offering: the product sold under one plan. */
data class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

/** The packages offered together; one per plan. */
data class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
    val lifetime: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.LIFETIME }
}

data class Offerings(val current: Offering?, val all: Map<String, Offering>)

data class EntitlementInfo(val identifier: String, val isActive: Boolean)

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

/** What the store knows of the user: entitlements and the page where a subscription is managed. */
data class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: Uri?)

enum class PurchasesErrorCode { PurchaseNotAllowedError }

data class PurchasesError(val code: PurchasesErrorCode, val message: String)

/** What to buy: one subscription option or one product. The stand-in needs no activity. */
class PurchaseParams private constructor(val option: SubscriptionOption?, val product: StoreProduct?) {
    class Builder {
        private val option: SubscriptionOption?
        private val product: StoreProduct?

        constructor(activity: Activity?, subscriptionOption: SubscriptionOption) {
            option = subscriptionOption
            product = null
        }

        constructor(activity: Activity?, storeProduct: StoreProduct) {
            option = null
            product = storeProduct
        }

        fun build() = PurchaseParams(option, product)
    }
}

class Purchases private constructor() {
    private var subscriber: String? = null
    private var trialOffered = true

    /** Test hook: makes the customer hold [entitlement] (null: no entitlement again). */
    internal fun setSubscriberForTest(entitlement: String?) {
        subscriber = entitlement
    }

    /** Test hook: whether the monthly plan carries its free trial. */
    internal fun setTrialOfferedForTest(offered: Boolean) {
        trialOffered = offered
    }

    internal fun offerings(): Offerings {
        val monthlyPrice = Price("€2.99", 2_990_000, "EUR")
        val monthlyPhases = listOf(PricingPhase("P1M", monthlyPrice))
        val options = listOfNotNull(
            SubscriptionOption("monthly:trial", listOf(PricingPhase("P1W", Price("Free", 0, "EUR"))) + monthlyPhases)
                .takeIf { trialOffered },
            SubscriptionOption("monthly:base", monthlyPhases),
        )
        val offering = Offering(
            "default",
            listOf(
                Package("\$rc_monthly", PackageType.MONTHLY, StoreProduct("monthly", monthlyPrice, SubscriptionOptions(options))),
                Package(
                    "\$rc_annual", PackageType.ANNUAL,
                    StoreProduct(
                        "annual", Price("€19.99", 19_990_000, "EUR"),
                        SubscriptionOptions(listOf(SubscriptionOption("annual:base", listOf(PricingPhase("P1Y", Price("€19.99", 19_990_000, "EUR")))))),
                    ),
                ),
                Package("\$rc_lifetime", PackageType.LIFETIME, StoreProduct("lifetime", Price("€39.99", 39_990_000, "EUR"), null)),
            ),
        )
        return Offerings(offering, mapOf(offering.identifier to offering))
    }

    internal fun customerInfo(): CustomerInfo {
        val entitlements = subscriber?.let { mapOf(it to EntitlementInfo(it, true)) } ?: emptyMap()
        return CustomerInfo(EntitlementInfos(entitlements), null)
    }

    /** Purchases are not made here: the answer is an error and the customer stays unpaid. */
    fun purchaseWith(
        purchaseParams: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Any?, CustomerInfo) -> Unit,
    ) {
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available"), false)
    }

    companion object {
        val sharedInstance: Purchases = Purchases()
    }
}

suspend fun Purchases.awaitOfferings(): Offerings = offerings()

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo()

/** A restore finds no purchase: the answer is the customer as it is. */
fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) = onSuccess(customerInfo())

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) = onSuccess(customerInfo())
