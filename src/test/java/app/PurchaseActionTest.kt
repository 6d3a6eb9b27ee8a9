/*
 * Calls PurchaseAction with different kinds against country, platform, pull-to-refresh, filter and
 * promo-code targets, then checks the effect on stored settings and view model state. Dependencies
 * come from the global Koin context through a getter, and Koin is stopped after each test.
 */
package app

import android.content.Context
import app.countries.Country
import app.countrysetting.Clearable
import app.countrysetting.CountryViewModel
import app.countrysetting.KEY_ESHOP_COUNTRY
import app.data.SETTINGS_PREFERENCES
import app.dispatch3.PurchaseAction
import app.gamefilter.FilterViewModel
import app.overscroll.ScrollState
import app.platforms.PlatformChange
import app.platforms.PlatformsViewModel
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import feature.games.platforms.PlatformsSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseActionTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * These are getters rather than stored values, so each access reads the Koin context and
     * preferences that are current at that moment.
     */
    private val koin get() = GlobalContext.get()

    private val prefs
        get() = RuntimeEnvironment.getApplication().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)

    @Test
    fun choosingACountryStoresItAndEmptiesTheOldCountrysCachesOnce() {
        prefs.edit().putString(KEY_ESHOP_COUNTRY, "CZ").commit()
        var cleared = 0
        // The third argument is a list of Clearable. This one counts its calls, so the test can
        // see the caches emptied once for each real change.
        val vm = CountryViewModel(koin.get(), {}, listOf(Clearable { cleared++ }))

        PurchaseAction(5, vm)(Country("Germany", "DE"))
        assertEquals("DE", prefs.getString(KEY_ESHOP_COUNTRY, null))
        assertEquals("DE", vm.currentState().code)
        assertEquals(Country.countryCodes.size, vm.currentState().allCountries.size)
        assertEquals(1, cleared)

        // Choosing the country that is already stored does not clear the caches again.
        PurchaseAction(5, vm)(Country("Germany", "DE"))
        assertEquals(1, cleared)
    }

    @Test
    fun platformToggleAddsAndRemovesThePlatformOnce() {
        val vm = koin.get<PlatformsViewModel> { parametersOf({}) }
        val settings = koin.get<PlatformsSettings>()

        PurchaseAction(13, vm)(PlatformChange(508, "Switch"))
        PurchaseAction(13, vm)(PlatformChange(130, "Switch 2"))
        assertEquals(setOf(508, 130), settings.selected.get().toSet())
        // The size check catches a duplicate that toSet alone would hide, and updates.value must
        // match the stored list.
        assertEquals(2, settings.selected.get().size)
        assertEquals(settings.selected.get(), settings.updates.value)

        PurchaseAction(13, vm)(PlatformChange(508, "Switch"))
        assertEquals(listOf(130), settings.selected.get())
        assertEquals(listOf(130), vm.state.selected)
    }

    @Test
    fun promoCodeIsActivatedThroughTheBackend() = assertPromoCodesAnswered { PurchaseAction(18, this)(it) }

    @Test
    fun pullToRefreshFollowsTheDragUpToTheThresholdThenDampsIt() {
        // With threshold 10, a drag of 20 is fully consumed but the output stops at 10, and a
        // further 10 only raises the output to 14.375. An upward drag of 50 is consumed only as 30
        // and drops the output to 0, and while refreshing nothing is consumed.
        val state = ScrollState(threshold = 10f)
        assertEquals(20f, PurchaseAction(1, state)(20f))
        assertEquals(10f, state.output.value(), 0f)
        PurchaseAction(1, state)(10f)
        assertEquals(14.375f, state.output.value(), 0.0001f)
        assertEquals(-30f, PurchaseAction(1, state)(-50f))
        assertEquals(0f, state.output.value(), 0f)
        state.refreshing = true
        assertEquals(0f, PurchaseAction(1, state)(5f))
    }

    @Test
    fun filterModesAndGenresToggle() {
        val vm = koin.get<FilterViewModel>()
        // Kind 26 toggles a game mode, so MMO on, Singleplayer on and MMO off leave only
        // Singleplayer. Kind 27 toggles a genre name, and kind 28 sets the minimum score.
        PurchaseAction(26, vm)(GameMode.MMO)
        PurchaseAction(27, vm)("Puzzle")
        PurchaseAction(26, vm)(GameMode.Singleplayer)
        PurchaseAction(26, vm)(GameMode.MMO)
        assertEquals(setOf(GameMode.Singleplayer), vm.currentState().selectedGameModes)
        assertEquals(setOf<String?>("Puzzle"), vm.currentState().selectedGenreNames)
        PurchaseAction(28, vm)(3)
        assertEquals(3, vm.currentState().minOpenCriticScore)
    }
}
