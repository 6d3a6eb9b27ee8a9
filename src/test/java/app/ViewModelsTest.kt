package app

import android.content.Context
import android.os.Looper
import app.data.SETTINGS_PREFERENCES
import app.gamedetail.SearchViewModel
import app.messages.Messages
import app.theme.ThemeColorSet
import app.ui.adapter.FunctionAdapter
import app.ui.connect.ConnectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qr.QrResult
import themechooser.ChooseThemeViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val koin get() = GlobalContext.get()

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Lets the main looper's clock run (debounces, delays) while backend answers come in. */
    private fun runUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun searchedGameOpensAndIsRecordedFirstAmongRecentSearches() {
        useBackendStandIn()
        val vm = koin.get<SearchViewModel>()

        vm.onQueryChanged("tidecaller")
        runUntil { vm.currentState().games != null }
        val game = vm.currentState().games!!.single()
        assertEquals("Tidecaller", game.name)

        FunctionAdapter(vm, 18)(game)
        val recent = prefs("GamingBuddy.GamesPreferences")
        runUntil { recent.getString("KEY_RECENT_SEARCHED_GAMES", null) != null }
        assertEquals(game.id.toString(), recent.getString("KEY_RECENT_SEARCHED_GAMES", null))
        assertEquals(game.id, koin.get<app.games.GameDetailArgs>().gameId)
    }

    @Test
    fun chosenThemeIsStoredAndOnlyAFreeThemeBecomesTheFallback() {
        val vm = koin.get<ChooseThemeViewModel>()
        val settings = prefs(SETTINGS_PREFERENCES)
        val (free, premium) = ThemeColorSet.entries.let { it.first() to it.last() }

        vm.onSelectTheme(premium)
        assertEquals(premium.name, settings.getString("KEY_THEME", null))
        assertNull(settings.getString("KEY_FREE_THEME", null))

        vm.onSelectTheme(free)
        assertEquals(free.name, settings.getString("KEY_THEME", null))
        assertEquals(free.name, settings.getString("KEY_FREE_THEME", null))
    }

    @Test
    fun consoleWifiQrCodeStartsTheConnectionAndOtherCodesAreToldOnce() {
        val vm = koin.get<ConnectViewModel>()

        vm.onScanQrCode("https://example.org/")
        runUntil { false }
        assertTrue(vm.currentState().invalidQrCode)
        assertEquals(listOf("https://example.org/"), vm.currentState().scannedCodes)
        assertEquals(R.string.nearby_connect_toast_failure_qr_not_found, koin.get<Messages>().message.value?.textRes)

        vm.onScanQrCode("https://example.org/")
        assertEquals(1, vm.currentState().scannedCodes.size)

        vm.onScanQrCode("WIFI:S:switch_1A2B;T:WPA;P:k3yp4ss;")
        runUntil { vm.currentState().qrResult != null }
        assertEquals(QrResult("switch_1A2B", "WPA", "k3yp4ss"), vm.currentState().qrResult)
        assertEquals(false, vm.currentState().scanning)
        assertEquals(1, vm.currentState().connectionAttempts)
    }
}
