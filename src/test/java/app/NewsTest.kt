/*
 * Checks the news list in the main activity after useBackendStandIn. The list is reached either by
 * replacing the content with NewsPage.NewsScreen or by following a game link to its More news
 * entry. Expected titles come from calling the Koin SwitchBuddyService directly for English pages
 * 0 and 1, so the assertions follow whatever that service returns. The paging test scrolls to the
 * last row of the first page so that page 1 loads.
 */
package app

import android.content.Intent
import androidx.activity.compose.setContent
import app.ui.screens.NewsPage
import app.ui.screens.NewsScreen
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The news list as NewsScreen shows it from the Koin-built view model over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsTest {
    @After
    fun tearDown() = closeScreens()

    private fun newsScreen(): Screen {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // setContent replaces whatever the launch put on screen, so the news list is the only
        // content.
        screen.activity.setContent { NewsPage.NewsScreen() }
        return screen
    }

    private fun Screen.waitFor(text: String): List<String> {
        // Returns the first texts() result that contains text, after at most 60 reads. Otherwise
        // it returns one more read, so callers can still assert on, or print, what was shown.
        repeat(60) { texts().let { if (text in it) return it } }
        return texts()
    }

    @Test
    fun theListShowsTheStandInsArticlesAndATapOpensOne() {
        val screen = newsScreen()
        val first = runBlocking { GlobalContext.get().get<SwitchBuddyService>().getArticles("en", 0).body()!! }.results
        val texts = screen.waitFor(first[0].title)
        assertTrue(texts.contains("News"))
        assertTrue(texts.contains(first[0].website_name))

        assertTrue(screen.click(first[0].title))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(first[0].url, opened.dataString)
    }

    @Test
    fun aGamesMoreNewsOpensTheNews() {
        useBackendStandIn()
        // Launching with a VIEW intent for a game link must lead to a screen offering More news.
        // After the tap, the news titles take its place.
        val screen = Screen.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://links.example/game/1001")))
        screen.waitFor("More news")
        assertTrue(screen.click("More news"))
        val first = runBlocking { GlobalContext.get().get<SwitchBuddyService>().getArticles("en", 0).body()!! }.results
        val texts = screen.waitFor(first[0].title)
        assertTrue(texts.toString(), texts.containsAll(listOf("News", first[0].title)))
        assertFalse(texts.contains("More news"))
    }

    @Test
    fun scrollingPastTheFirstPageLoadsTheNextOne() {
        val screen = newsScreen()
        val service = GlobalContext.get().get<SwitchBuddyService>()
        val first = runBlocking { service.getArticles("en", 0).body()!! }.results
        val second = runBlocking { service.getArticles("en", 1).body()!! }.results
        // Page 0 holds 20 articles, so index 19 is the last row before page 1 is needed. The
        // second scroll targets the last row of both pages together.
        assertEquals(20, first.size)
        assertTrue(second.isNotEmpty())
        screen.waitFor(first[0].title)
        assertTrue(screen.scrollTo(first.size - 1))
        screen.scrollTo(first.size + second.size - 1)
        val texts = screen.waitFor(second.last().title)
        assertTrue(texts.contains(second.last().title))
    }
}
