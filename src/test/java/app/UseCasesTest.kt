/*
 * Resolves the use cases and the controller from the global Koin graph and checks how they behave
 * together through the app's own stores. Each test fetches instances with the koin() helper, so
 * state written by one use case, such as favourites or transferred-file counts, is read back
 * through another. Tests that need feed data call useBackendStandIn first. tearDown restores the
 * trial flag on Purchases and stops Koin after every test.
 */
package app

import app.navigation.Navigator
import app.result.ApiSuccess
import app.routes.NavigationEvent
import app.ui2.FavoriteCategory
import com.revenuecat.purchases.Purchases
import di.AppModules
import domain.CheckEligibilityUseCase
import domain.ControllerContract
import domain.GetCategoriesUseCase
import domain.GetNewGamesUseCase
import domain.GetProgressUseCase
import domain.GetRatingUseCase
import domain.OfferingsRepository
import domain.SaveProgressUseCase
import domain.ToggleFavoriteUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The use cases and the controller that AppModules registers, as the app's Koin graph builds them. */
@RunWith(RobolectricTestRunner::class)
class UseCasesTest {
    /**
     * Reified lookup in the global Koin context; it throws if Koin is not started or the type has
     * no definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun tearDown() {
        // Undoes the flag that the trial test turns off; @After runs even when that test fails, so
        // the change cannot reach later tests.
        Purchases.sharedInstance.setTrialOfferedForTest(true)
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRegisteredTypeResolvesAndTheControllerIsTheScreensNavigator() = runBlocking {
        // Each declaration is built into a throwaway Module and the primary type of every mapping
        // is collected; a definition indexed under several keys repeats its type, hence the toSet
        // below.
        val types = listOf(AppModules.FACTORY_MODULE, AppModules.SINGLETON_MODULE)
            .flatMap { module(moduleDeclaration = it).mappings.values.map { f -> f.beanDefinition.primaryType } }
        // The distinct count is pinned, so adding or removing a registration in either module
        // changes this number.
        assertEquals(42, types.toSet().size)
        // simpleName only labels the failure message.
        types.forEach { assertNotNull(it.simpleName, GlobalContext.get().get<Any>(it)) }
        val navigator = koin<Navigator>()
        // The contract and the navigator must be one instance, so a navigate through the contract
        // reaches the navigator's events.
        assertSame(navigator, koin<ControllerContract>())
        koin<ControllerContract>().navigate(NavigationEvent("games"))
        // first() suspends until an event arrives, so this waits on the event sent before
        // collection began.
        assertEquals("games", navigator.events.first().route)
    }

    @Test
    fun aToggledFavouriteIsAddedThenTakenOut() {
        val toggle = koin<ToggleFavoriteUseCase>()
        // toggle answers true when the id is added and false when it is removed. After removal the
        // category maps to an empty list, not to a missing key.
        assertTrue(toggle(FavoriteCategory.WISHLIST, 1001))
        assertEquals(listOf(1001L), koin<GetCategoriesUseCase>()()[FavoriteCategory.WISHLIST])
        assertFalse(toggle(FavoriteCategory.WISHLIST, 1001))
        assertEquals(emptyList<Long>(), koin<GetCategoriesUseCase>()()[FavoriteCategory.WISHLIST])
    }

    @Test
    fun transferredFilesAddUpAndOnlyTheFirstOnesSetTheReviewTime() {
        // Saving zero files leaves the review time unset.
        koin<SaveProgressUseCase>()(0)
        assertNull(koin<GetRatingUseCase>()())
        koin<SaveProgressUseCase>()(3)
        val reviewTime = koin<GetRatingUseCase>()()
        assertNotNull(reviewTime)
        // This save adds to the total, 3 + 2 = 5, but keeps the review time set by the first
        // nonzero save.
        koin<SaveProgressUseCase>()(2)
        assertEquals(5, koin<GetProgressUseCase>()())
        assertEquals(reviewTime, koin<GetRatingUseCase>()())
    }

    @Test
    fun newGamesAreTheFeedsReleasedOnes() = runBlocking {
        useBackendStandIn()
        // The use case must give the same list as the released part of getGame(false), so both
        // read the same feed data.
        val released = (koin<GetNewGamesUseCase>()() as ApiSuccess).data
        assertTrue(released.isNotEmpty())
        assertEquals(released, (koin<app.games.GameRepository>().getGame(false) as ApiSuccess).data.released)
    }

    @Test
    fun aTrialIsOfferedOnlyWhenTheMonthlyPlanHasOne() = runBlocking {
        // The offerings are loaded before each check; after the trial flag is switched off they
        // are loaded again, so the check reads the changed plan.
        koin<OfferingsRepository>().load()
        assertTrue(koin<CheckEligibilityUseCase>()())
        Purchases.sharedInstance.setTrialOfferedForTest(false)
        koin<OfferingsRepository>().load()
        assertFalse(koin<CheckEligibilityUseCase>()())
    }
}
