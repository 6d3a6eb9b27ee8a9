/*
 * Drives the paywall screen around a PaywallState. It starts three loading coroutines on creation
 * and forwards user actions to SubscriptionClickHandler or PurchaseAction. updateState then
 * derives the bottom bar from the loaded offering and writes back a copy of the state in which
 * only bottomBarState differs.
 */
package paywall

import Tc.p_2
import android.content.res.Resources
import base.StateViewModel
import billing.CustomerInfoSource
import billing.EligibilitySource
import billing.OfferingMapper
import billing.ProductService
import billing.PurchasesSource
import domain.OfferingsRepository
import formatting.PriceFormatter
import locale.LocaleProvider
import app.dispatch3.PurchaseAction
import app.navigation.Navigator
import app.ui3.SubscriptionClickHandler
import subscription.OfferInfo
import subscription.ProductInfo

/**
 * The initial PaywallState has a null third component, the offering, so an updateState call before
 * an offering is stored clears bottomBarState.
 */
class PaywallViewModel(
    val offeringsRepository: OfferingsRepository,
    private val purchasesSource: PurchasesSource,
    val customerInfoSource: CustomerInfoSource,
    val productSource: ProductService,
    private val eligibilitySource: EligibilitySource,
    val priceFormatter: PriceFormatter,
    private val offeringMapper: OfferingMapper,
    val localeProvider: LocaleProvider,
    private val resources: Resources,
    private val navigator: Navigator,
) : StateViewModel<PaywallState>(PaywallState(false, null, null, false, false, null)) {

    init {
        launch(ReloadPurchasesCoroutine(this, null))
        launch(LoadOfferCoroutine(this, null))
        launch(LoadTrialCoroutine(this, null))
    }

    /**
     * The five screen callbacks build the same handler class and differ only in the integer passed
     * with this.
     */
    fun onResume() = SubscriptionClickHandler(0, this).invoke()

    fun onManageSubscriptions() = SubscriptionClickHandler(1, this).invoke()

    fun onRestorePurchases() = SubscriptionClickHandler(2, this).invoke()

    fun onShowOptionsBottomSheet() = SubscriptionClickHandler(3, this).invoke()

    fun onDismissOptionsBottomSheet() = SubscriptionClickHandler(4, this).invoke()

    fun onPurchase(offer: SubscriptionOffer) {
        PurchaseAction(29, this).invoke(offer)
    }

    /** Leaves the paywall for the previous screen. */
    fun onGoBack() = navigator.navigateUp()

    fun updateState() {
        // Kotlin destructuring is positional: the third and fourth PaywallState components become
        // offering and isSubscriptionActive. Reordering PaywallState's properties could change
        // what these read.
        val (_, _, offering, isSubscriptionActive) = state.value
        val offering1 = when (offering) {
            null -> {
                setState(state.value.copy(bottomBarState = null))
                return
            }
            else -> offering
        }
        // monthlyOffer is the free-trial option of the monthly package's subscription options, and
        // it is null if any link in the chain is missing.
        val monthlyOffer = offering1.offering.monthly?.product?.subscriptionOptions?.freeTrial
        val yearlyPackage = offering1.offering.annual
        val monthlyPackage = offering1.offering.monthly
        val lifetimePackage = offering1.offering.lifetime

        // Branches are checked in order. An active subscription shows BestGamesContinuation even
        // when a monthly trial exists. The three-plan bar needs no trial and all of annual,
        // monthly and lifetime to be present. Any other mix gives null.
        val bottomBarState = when {
            isSubscriptionActive -> BestGamesContinuation
            // phase is read through safe calls on the result of p_2.J with 1 and the trial's
            // pricingPhases, so a Trial can carry a null phase.
            monthlyOffer != null -> Trial(
                offerInfo = OfferInfo(monthlyOffer),
                phase = p_2.J(1, monthlyOffer.pricingPhases)?.price?.formatted
            )
            // With a monthly price of 0 micros, the saving becomes 0.0 / 0.0, which is NaN, and
            // toInt turns that into 0. A yearly price above twelve monthly payments gives a
            // negative percent.
            yearlyPackage != null && monthlyPackage != null && lifetimePackage != null -> {
                // yearlySaving is the percent saved by paying yearly instead of twelve monthly
                // payments, truncated by toInt. Example: monthly 9_990_000 micros and yearly
                // 59_990_000 give (119_880_000 - 59_990_000) / 119_880_000 * 100 = 49.96, shown as
                // "49".
                ExpiredSubscriptions(
                    yearlyOfferInfo = ProductInfo(yearlyPackage.product),
                    yearlyBottomBar = resources.getString(
                        2131886610,
                        yearlyPackage.product.price.formatted
                    ),
                    yearlySaving = resources.getString(
                        2131886606,
                        (
                                (12 * monthlyPackage.product.price.amountMicros
                                        - yearlyPackage.product.price.amountMicros)
                                        .toDouble()
                                        / (12 * monthlyPackage.product.price.amountMicros)
                                        * 100
                                ).toInt().toString()
                    ),
                    monthlyOfferInfo = ProductInfo(monthlyPackage.product),
                    monthlyBottomBar = resources.getString(
                        2131886609,
                        monthlyPackage.product.price.formatted
                    ),
                    lifetimeOfferInfo = ProductInfo(lifetimePackage.product),
                    lifetimeBottomBar = resources.getString(
                        2131886608,
                        lifetimePackage.product.price.formatted,
                    ),
                )
            }
            else -> null
        }

        // copy keeps every other field of the current state, so only the bar changes, the same way
        // as in the early-return case above.
        setState(state.value.copy(bottomBarState = bottomBarState))
    }
}
