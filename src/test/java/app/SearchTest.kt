/*
 * Drives the game search and genre screens on the running app, opening them through the Navigator
 * from Koin rather than through on-screen controls. The tests type queries and read the visible
 * texts. A tapped result is checked through the recent searches kept in GameStore. The empty-query
 * view is compared with featured games fetched straight from GameRepositoryImpl.
 */
package app

import android.os.Looper
import app.games.GameRepositoryImpl
import app.games3.GameGenreList
import app.result.ApiSuccess
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlinx.coroutines.runBlocking
import app.navigation.Navigator
import app.prefs.GameStore
import app.routes.Destination
import app.routes.NavigationEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import navargs.NavArgs
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The game search, opened from the main screen as the dashboard's search button opens it, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun typingAQueryShowsTheMatchingGamesAndATapRecordsARecentSearch() {
        val screen = showScreen()
        GlobalContext.get().get<Navigator>().navigate(NavigationEvent(Destination.GamesSearch.name))
        assertTrue(screen.type("harbor"))
        val texts = screen.waitFor("Lantern Harbor")
        assertTrue(texts.toString(), texts.contains("Lantern Harbor"))
        // The query narrows the list: a game whose name lacks the query must not be among the
        // texts.
        assertFalse(texts.toString(), texts.contains("Tidecaller"))

        assertTrue(screen.click("Lantern Harbor"))
        // Advances the main looper's clock by one second, so work the tap posts with a delay has
        // run before GameStore is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.idle()
        val store = GlobalContext.get().get<GameStore>()
        // The first recent id must load back the tapped game, so the tap both stored the game and
        // recorded its id.
        assertEquals(store.loadGame(store.getRecentSearchedIds().first())?.name, "Lantern Harbor")
    }

    @Test
    fun anEmptyQueryShowsTheFeaturedGamesAndAnUnknownNameTheEmptyText() {
        val screen = showScreen()
        GlobalContext.get().get<Navigator>().navigate(NavigationEvent(Destination.GamesSearch.name))
        // The cast to ApiSuccess throws if the fetch failed, which fails the test before any
        // screen check.
        val featured = runBlocking { (GlobalContext.get().get<GameRepositoryImpl>().fetchGames() as ApiSuccess).data.featured }
        val name = (featured.first() as Game).name
        assertTrue(screen.waitFor(name).containsAll(listOf("Featured games", name)))

        assertTrue(screen.type("no such game"))
        assertTrue(screen.waitFor("No games found").toString(), "No games found" in screen.texts())
        assertTrue(screen.type(""))
        // Typing an empty query must bring the featured header back after the empty result.
        assertTrue(screen.waitFor(name).toString(), "Featured games" in screen.texts())
    }

    @Test
    fun theGenresListOpensAGenresGameList() {
        val screen = showScreen()
        GlobalContext.get().get<Navigator>().navigate(NavigationEvent(Destination.GameGenres.name))
        val texts = screen.waitFor("Adventure")
        assertTrue(texts.toString(), texts.containsAll(listOf("Game genres", "Adventure", "Arcade")))

        assertTrue(screen.click("Arcade"))
        // The tap is checked through the NavArgs key it leaves behind, which must equal a
        // GameGenreList for the tapped genre.
        assertEquals(GameGenreList("Arcade"), GlobalContext.get().get<NavArgs>().key)
    }
}
