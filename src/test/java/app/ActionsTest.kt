/*
 * Robolectric tests that take view models from Koin's global context, run actions on them and
 * check the resulting state. assertPromoCodesAnswered drives PromotionalViewModel by polling its
 * state. The other tests dispatch filter toggles and a tab selection directly. Koin is stopped
 * after each test so the next one starts a fresh context.
 */
package app

import app.activationerror.InvalidCode
import app.filteractions.FilterToggleAction
import app.focus.FilterAction
import app.gamefilter.FilterViewModel
import app.navigation.BottomNavItem
import app.navigation.NavigationViewModel
import app.navigation.SelectTabAction
import app.promo.PromotionalActivateAction
import app.promo.PromotionalViewModel
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.Failure
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Activates a good and a wrong promo code through the backend stand-in, each started by [start],
 * and checks the answers: the first accepted, the second refused as an invalid code.
 */
internal fun assertPromoCodesAnswered(start: PromotionalViewModel.(String) -> Unit) {
    // Runs before the view model is fetched, so the view model is built afterwards.
    useBackendStandIn()
    val vm = GlobalContext.get().get<PromotionalViewModel>()
    fun activate(code: String): ApiResult<Unit>? {
        vm.start(code)
        // Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper so
        // posted work runs. If loading never ends it returns null, and the assertions below then
        // fail.
        repeat(100) {
            if (!vm.currentState().isLoading) return vm.currentState().result
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return null
    }
    assertTrue(activate("WELCOME2024") is ApiSuccess)
    // The cast throws if the second answer is not a Failure.
    val refused = activate("NOPE") as Failure
    assertEquals(InvalidCode, refused.error.code)
}

/** The actions the one-argument click handlers launch, run as the view models built by Koin run them. */
@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    @After
    fun tearDown() {
        // Clears the global context that each test's Koin lookups read.
        stopKoin()
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun promoCodeActivationAsksTheBackendAndEndsLoading() = assertPromoCodesAnswered { code ->
        setState(currentState().copy(isLoading = true))
        // isLoading is set before the launch, so the polling loop cannot return before the action
        // has started.
        launchAction(PromotionalActivateAction(this, code, null))
    }

    @Test
    fun filterTicksToggleModesAndGenresAndPickTheScoreStep() {
        val vm = koin.get<FilterViewModel>()
        // MMO on, Puzzle on, Singleplayer on, MMO off again: the modes end as {Singleplayer}.
        vm.dispatch(FilterToggleAction(vm, 9, GameMode.MMO))
        vm.dispatch(FilterToggleAction(vm, 10, "Puzzle"))
        vm.dispatch(FilterToggleAction(vm, 9, GameMode.Singleplayer))
        vm.dispatch(FilterToggleAction(vm, 9, GameMode.MMO))
        // The assertion below expects this to set the minimum score to 3.
        vm.dispatch(FilterAction(3, 1))
        assertEquals(setOf(GameMode.Singleplayer), vm.currentState().selectedGameModes)
        assertEquals(setOf<String?>("Puzzle"), vm.currentState().selectedGenreNames)
        assertEquals(3, vm.currentState().minOpenCriticScore)
    }

    @Test
    fun bottomNavigationSelectionBecomesThePendingTab() {
        val vm = koin.get<NavigationViewModel>()
        vm.launchAction(SelectTabAction(vm, BottomNavItem.Reviews, null))
        // Lets the launched action run on the main looper before the state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(BottomNavItem.Reviews, vm.currentState().target)
    }
}
