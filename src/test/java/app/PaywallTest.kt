/*
 * Resolves PaywallViewModel from Koin and idles the main looper before reading which bottom bar it
 * chose: the trial bar, the three-plan bar or the subscribed bar. The tests steer that choice
 * through test hooks on the shared Purchases instance, one for the active subscriber and one for
 * whether a trial is offered. tearDown resets both before stopping Koin. The other tests buy
 * through PurchaseAction kind 29 and use the options sheet, the manage-subscriptions address and
 * restore.
 */
package app

import android.net.Uri
import app.dispatch3.PurchaseAction
import billing.ProductService
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import paywall.BestGamesContinuation
import paywall.ExpiredSubscriptions
import paywall.PaywallViewModel
import paywall.Trial

/** The paywall's bottom bar as the Koin-built view model chooses it from the billing stand-in's offering. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @After
    fun tearDown() {
        // Purchases.sharedInstance outlives a single test, so the subscriber goes back to none and
        // the trial back to offered before the next test runs.
        Purchases.sharedInstance.setSubscriberForTest(null)
        Purchases.sharedInstance.setTrialOfferedForTest(true)
        stopKoin()
    }

    private fun paywall(): PaywallViewModel {
        val vm = GlobalContext.get().get<PaywallViewModel>()
        ShadowLooper.idleMainLooper()
        return vm
    }

    @Test
    fun anUnpaidUserIsOfferedTheMonthlyTrialWithThePriceAfterIt() {
        val state = paywall().currentState()
        assertFalse(state.isSubscriptionActive)
        val bar = state.bottomBarState as Trial
        // The trial bar's phase shows the price charged after the free first pricing phase.
        assertEquals("€2.99", bar.phase)
        assertEquals("Free", bar.offerInfo.option.pricingPhases.first().price.formatted)
    }

    @Test
    fun withoutATrialAnUnpaidUserIsOfferedTheThreePlansWithTheYearlySaving() {
        Purchases.sharedInstance.setTrialOfferedForTest(false)
        val bar = paywall().currentState().bottomBarState as ExpiredSubscriptions
        assertEquals("€19.99 a year", bar.yearlyBottomBar)
        // (12 × 2.99 − 19.99) / (12 × 2.99) = 44.3 %, truncated.
        assertEquals("Save 44%", bar.yearlySaving)
        assertEquals("€2.99 a month", bar.monthlyBottomBar)
        assertEquals("Lifetime for €39.99", bar.lifetimeBottomBar)
        assertEquals("annual", bar.yearlyOfferInfo.product.id)
        assertEquals("lifetime", bar.lifetimeOfferInfo.product.id)
    }

    @Test
    fun aSubscriberSetByTheTestGetsTheSubscribedBar() {
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val state = paywall().currentState()
        assertTrue(state.isSubscriptionActive)
        assertEquals(BestGamesContinuation, state.bottomBarState)
    }

    @Test
    fun buyingTheTrialOrAPlanLeavesTheUserUnpaid() {
        val vm = paywall()
        val trial = vm.currentState().bottomBarState as Trial
        PurchaseAction(29, vm)(trial.offerInfo)
        ShadowLooper.idleMainLooper()
        assertFalse(vm.currentState().isSubscriptionActive)
        assertTrue(vm.currentState().bottomBarState is Trial)
        assertTrue(vm.customerInfoSource.customerInfo.value!!.entitlements.active.isEmpty())

        // The plans come from a fresh view model built after the trial was switched off, but the
        // purchase still goes through the first vm, whose state is the one checked.
        Purchases.sharedInstance.setTrialOfferedForTest(false)
        val plans = paywall().currentState().bottomBarState as ExpiredSubscriptions
        PurchaseAction(29, vm)(plans.lifetimeOfferInfo)
        ShadowLooper.idleMainLooper()
        assertFalse(vm.currentState().isSubscriptionActive)
    }

    @Test
    fun theOptionsSheetOpensAndClosesManageOpensOnlyAKnownAddressAndRestoreReloadsTheProducts() {
        val vm = paywall()
        vm.onShowOptionsBottomSheet()
        assertTrue(vm.currentState().showOptionsBottomSheet)
        vm.onDismissOptionsBottomSheet()
        assertFalse(vm.currentState().showOptionsBottomSheet)

        val app = RuntimeEnvironment.getApplication()
        vm.onManageSubscriptions()
        // With no manageSubscriptionUrl in the state, nothing is started. Once setState puts one
        // in, the started intent carries exactly that address.
        assertNull(shadowOf(app).nextStartedActivity)
        val manage = "https://play.google.com/store/account/subscriptions"
        vm.setState(vm.currentState().copy(manageSubscriptionUrl = Uri.parse(manage)))
        vm.onManageSubscriptions()
        assertEquals(manage, shadowOf(app).nextStartedActivity.data.toString())

        Purchases.sharedInstance.setTrialOfferedForTest(false)
        vm.onRestorePurchases()
        val products = GlobalContext.get().get<ProductService>().products
        fun trial() = products.value!!.offering.monthly?.product?.subscriptionOptions?.freeTrial
        // The reload may finish after onRestorePurchases returns, so the loop polls up to 100
        // times at 20 ms intervals, about two seconds, until the monthly product has no free
        // trial.
        repeat(100) { if (trial() != null) Thread.sleep(20) }
        assertNull(trial())
    }
}
