/*
 * Launches MainActivity with a link, a custom action or widget extras and checks where the app
 * goes. The test looks at the texts on screen, the ids left in the Koin-held args objects, the
 * event the Navigator sent, the dashboard item saved in the settings preferences, or an Analytics
 * log line. Each launch waits until MainViewModel reports the intent handled, and closeScreens
 * then destroys the activities and stops Koin.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.data.SETTINGS_PREFERENCES
import app.events.EventArgs
import app.games.GameDetailArgs
import app.games3.GameCategory
import app.navigation.Navigator
import app.prefs.GameStore
import app.routes.Destination
import app.routes.NavigationEvent
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Links, the transfer shortcut and the widgets' extras as MainActivity hands them to DeepLinkHandler. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinksTest {
    @After
    fun tearDown() = closeScreens()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * With no link and the default action, the intent becomes ACTION_MAIN as a plain launch. A
     * link sets the data, extras are applied last, and the looper then runs until
     * MainViewModel.handled holds.
     */
    private fun open(link: String? = null, action: String = Intent.ACTION_VIEW, extras: Intent.() -> Unit = {}): Screen {
        useBackendStandIn()
        val intent = Intent(if (link == null && action == Intent.ACTION_VIEW) Intent.ACTION_MAIN else action)
        link?.let { intent.data = Uri.parse(it) }
        return Screen.launch(intent.apply(extras)).also { s -> until { koin<app.deeplink.MainViewModel>().handled }; s.idle() }
    }

    /** Runs the looper's clock until [done] holds (the handler runs off the main thread). */
    private fun until(done: () -> Boolean) {
        // At most 100 rounds, each advancing the looper's clock by 100 ms and sleeping 20 ms for
        // the off-main-thread work. If the condition never holds, it returns silently and the
        // assertions report the failure.
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The dashboard item the app saved, read straight from the settings preferences, or null if
     * none was saved.
     */
    private fun dashboardItem() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE).getString("KEY_SELECTED_DASHBOARD_ITEM", null)

    @Test
    fun thePromoLinkOpensThePromoCodeScreenWithItsCode() {
        val screen = open("gamingbuddy://lgn/code/SPRING24")
        assertTrue(screen.texts().toString(), "Activate" in screen.waitFor("Activate"))
        assertTrue(screen.texts().toString(), "SPRING24" in screen.texts())
    }

    @Test
    fun aLinkToTheRunningActivityOpensItsScreen() {
        val screen = open()
        // The second link reaches the already-created activity through onNewIntent rather than
        // through a new launch.
        screen.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("gamingbuddy://lgn/code/AGAIN5")))
        until { koin<Navigator>().sent != null }
        screen.waitFor("Activate")
        assertTrue(screen.texts().toString(), "AGAIN5" in screen.texts())
    }

    @Test
    fun theWebPromoLinkOpensThePromoCodeScreen() {
        val screen = open("https://links.example/lgn/code/WEB7")
        screen.waitFor("Activate")
        assertTrue(screen.texts().toString(), "WEB7" in screen.texts())
    }

    @Test
    fun aGameLinkOpensTheGamesDetailRoute() {
        open("https://links.example/game/42")
        assertEquals(42L, koin<GameDetailArgs>().selectedGameId)
        // The game's id is stored in GameDetailArgs and also carried by the navigation event, and
        // the Games dashboard item is chosen.
        assertEquals(NavigationEvent(Destination.GameDetail, 42L), koin<Navigator>().sent)
        assertEquals("Games", dashboardItem())
    }

    @Test
    fun anEventLinkOpensTheEventsPage() {
        useBackendStandIn()
        val detail = runBlocking { GlobalContext.get().get<GeneralBuddyService>().getEventDetail(9101).body()!! }
        val screen = open("https://links.example/events/9101")
        assertEquals(9101L, koin<EventArgs>().eventId)
        val texts = screen.waitFor(detail.event.description!!)
        assertTrue(texts.toString(), texts.contains(detail.basic_data.name))
        assertEquals("eventsItem", dashboardItem())
    }

    @Test
    fun theTransferShortcutIsTakenAsTheTransfer() {
        ShadowLog.clear()
        // A custom action without a link is kept as given, since open only swaps in ACTION_MAIN
        // for the default VIEW action.
        open(action = "android.intent.action.TRANSFER")
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "open_transfer_shortcut" in it.msg })
    }

    @Test
    fun oneWidgetGameOpensItsDetail() {
        open { putExtra("gameIds", "77") }
        assertEquals(77L, koin<GameDetailArgs>().selectedGameId)
        // A single id in the string extra goes straight to the detail route, with the id passed as
        // the navigation argument text.
        assertEquals("77", koin<Navigator>().sent?.arguments)
    }

    @Test
    fun severalWidgetGamesOpenTheTitledListOfTheStoredOnes() {
        useBackendStandIn()
        val store = koin<GameStore>()
        // Only ids 1 and 2 are stored, so the widget's id 3 has no stored game; the list shows its
        // title and the two stored names.
        val games = listOf(1L, 2L).map { Game(it, "Game $it", null, null, null, null, null, null, null, GameCategory.MainGame, null) }
        games.forEach { store.saveGameDetail(it) }
        val texts = open { putExtra("gameIds", "1;2;3") }.waitFor("Game 2")
        assertTrue(texts.toString(), texts.containsAll(listOf("Games from the widget", "Game 1", "Game 2")))
    }

    @Test
    fun aWidgetsGameIdOpensItsDetail() {
        open { putExtra("gameId", 5L) }
        assertEquals(5L, koin<GameDetailArgs>().selectedGameId)
    }

    @Test
    fun aWidgetsDashboardItemIsSelected() {
        open { putExtra("dashboardItem", "eventsItem") }
        assertEquals("eventsItem", dashboardItem())
    }

    @Test
    fun aNonNumericGameIdOpensNothing() {
        ShadowLog.clear()
        open("https://links.example/game/abc")
        assertNull(koin<GameDetailArgs>().selectedGameId)
        assertNull(koin<Navigator>().sent)
        // An unparseable id opens nothing and is reported to Analytics as an unprocessed deep link
        // carrying the full URL.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.throwable?.message == "Deeplink was not processed: https://links.example/game/abc" })
    }

    @Test
    fun anUnknownHostOpensNothing() {
        val screen = open("https://elsewhere.example/events/9101")
        // A host the handler does not accept leaves EventArgs at its 0 default and sends no
        // navigation event.
        assertEquals(0L, koin<EventArgs>().eventId)
        assertNull(koin<Navigator>().sent)
        assertTrue("Activate" !in screen.texts())
    }
}
