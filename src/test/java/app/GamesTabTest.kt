/*
 * Launches MainActivity with a MAIN intent after useBackendStandIn and checks that the Games
 * dashboard shows the game-mode names, the first featured game and the first event. Each expected
 * value is fetched directly from SwitchBuddyService or GeneralBuddyService through Koin, so the
 * texts follow that backend's data. The test also requires the dashboard title's left edge to lie
 * within the first eighth of the window width.
 */
package app

import android.content.Intent
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Games tab's dashboard as MainActivity shows it, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesTabTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun theDashboardShowsTheStandInsFeaturedGames() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // body()!! fails the test if the dashboard response has no body.
        val featured = runBlocking { GlobalContext.get().get<SwitchBuddyService>().getGames("en").body()!! }.featured
        val texts = screen.waitForPart(featured.first().name)
        assertTrue(texts.toString(), texts.containsAll(listOf("Game modes", "Battle royale", "Co-operative", "Split screen")))
        assertTrue(texts.toString(), featured.first().name in texts)
        // Events are waited for separately, since they can appear after the featured games.
        val event = runBlocking { GlobalContext.get().get<GeneralBuddyService>().getEvents().body()!! }.first().name
        assertTrue(screen.waitForPart(event).containsAll(listOf("Events", event)))
        // The dashboard's bar has its title at its start, not centred.
        assertTrue(screen.left("Games dashboard")!! < screen.activity.window.decorView.width / 8f)
    }
}
