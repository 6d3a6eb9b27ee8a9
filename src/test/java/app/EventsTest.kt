/*
 * Shows composables inside MainActivity over the local backend and checks what the events list and
 * an event's page display. The expected names, descriptions and videos are read from the backend's
 * own API. showScreen launches the activity, and waitFor advances the looper's clock until a text
 * appears. A test therefore first waits for an anchor text and then asserts on the whole list.
 */
package app

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import app.ui2.GameScreen
import app.ui2.GamesEventsScreen
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Shows [content] (else the main screen) in MainActivity over the backend stand-in. */
fun showScreen(content: (@Composable () -> Unit)? = null): Screen {
    useBackendStandIn()
    val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
    // Setting content after launch replaces what MainActivity composed, so only the given screen
    // shows inside the already set-up activity.
    if (content != null) screen.activity.setContent { content() }
    return screen
}

/** The texts on screen once [text] shows, the looper's clock running meanwhile. */
fun Screen.waitFor(text: String): List<String> {
    // At most 100 steps of 100 ms of looper time, about ten seconds. A text that never shows
    // returns the last texts, for the assertion to report.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        texts().let { if (text in it) return it }
    }
    return texts()
}

/** The events list and an event's page as the Koin-built view models load them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTest {
    @After
    fun tearDown() = closeScreens()

    private fun api() = GlobalContext.get().get<GeneralBuddyService>()

    @Test
    fun theListShowsTheStandInsEvents() {
        val screen = showScreen { GamesEventsScreen() }
        val events = runBlocking { api().getEvents().body()!! }
        val texts = screen.waitFor(events.last().name)
        assertTrue(texts.toString(), texts.contains("Events"))
        assertTrue(texts.toString(), texts.containsAll(events.map { it.name }))
    }

    @Test
    fun anEventsPageShowsItsDescriptionAndGames() {
        val screen = showScreen { GameScreen(9101) }
        val detail = runBlocking { api().getEventDetail(9101).body()!! }
        val texts = screen.waitFor(detail.basic_data.name)
        assertTrue(texts.toString(), texts.contains(detail.event.description))
        assertTrue(texts.toString(), texts.containsAll(detail.games.map { it.name }))
        assertTrue(texts.toString(), texts.containsAll(detail.event.videos!!.map { it.name }))
    }

    @Test
    fun theMainScreenOpensTheEventsAndAnEventsPage() {
        val screen = showScreen()
        val detail = runBlocking { api().getEventDetail(9102).body()!! }
        // The events list is reached through the Navigator, then the event's name is clicked on
        // the main screen to open its page.
        GlobalContext.get().get<Navigator>().navigate(NavigationEvent(Destination.Events))
        screen.waitFor(detail.basic_data.name)
        assertTrue(screen.click(detail.basic_data.name))
        val texts = screen.waitFor(detail.event.description!!)
        assertTrue(texts.toString(), texts.containsAll(detail.games.map { it.name }))
    }

    @Test
    fun anUnknownEventShowsTheError() {
        // The backend has no detail for event id 1, so the page shows its error text and not the
        // name Showcase Live.
        val screen = showScreen { GameScreen(1) }
        val texts = screen.waitFor("The event could not be loaded.")
        assertTrue(texts.toString(), texts.contains("The event could not be loaded."))
        assertFalse(texts.toString(), texts.contains("Showcase Live"))
    }
}
