/*
 * Builds GamesViewModel and OnboardingViewModel by hand from Koin-provided dependencies and checks
 * their state after the main looper has run. The featured games must equal the repository's, and
 * the trial must disappear once the customer subscribes.
 */
package app

import app.result.ApiSuccess
import billing.CustomerInfoSource
import billing.ProductService
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import store.GamesViewModel
import store.OnboardingState
import store.OnboardingViewModel

/** The featured games' list and the onboarding's trial, over the app's Koin-built sources. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Reified, so the type each call site expects picks the Koin binding.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun tearDown() {
        Purchases.sharedInstance.setSubscriberForTest(null)
        stopKoin()
    }

    /**
     * About half a second in all: 20 rounds, each running the main looper's queue and then
     * sleeping 25 ms, so background work can post back.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }

    @Test
    fun theFeaturedListIsTheFeedsFeatured() = runBlocking {
        useBackendStandIn()
        val vm = GamesViewModel(koin())
        idle()
        val featured = (koin<app.games.GameRepository>().getGame(false) as ApiSuccess).data.featured
        assertFalse(vm.currentState().isLoading)
        assertTrue(featured.isNotEmpty())
        // List equality also requires the same order as the repository's list.
        assertEquals(featured, vm.currentState().games)
    }

    @Test
    fun onboardingOffersTheTrialOnlyToAUserWhoDoesNotSubscribe() = runBlocking {
        val products = koin<ProductService>().load()
        // Starts from the loaded products; the two lambdas do nothing, and ProductService is
        // handed over lazily.
        val vm = OnboardingViewModel(OnboardingState(subscriptionState = products), {}, {}, lazy { koin<ProductService>() }, koin())
        idle()
        vm.refreshState()
        assertNotNull(vm.currentState().trial)
        Purchases.sharedInstance.setSubscriberForTest("premium")
        // The refresh carries the new subscriber to the view model through CustomerInfoSource.
        koin<CustomerInfoSource>().refresh()
        idle()
        assertTrue(vm.currentState().isSubscribed)
        assertNull(vm.currentState().trial)
        // trial goes null for a subscriber while trialOffered stays true, so the two flags are
        // kept apart.
        assertTrue(vm.currentState().trialOffered)
    }
}
