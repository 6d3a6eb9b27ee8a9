/*
 * Shows NewsScreen on its own through showScreen and reads page 0 of the English articles from the
 * Koin SwitchBuddyService. It waits until the first title is displayed, taps it, and checks that a
 * VIEW intent for that article's URL was started.
 */
package app

import android.content.Intent
import app.ui.screens.NewsScreen
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The news pager of NewsScreen over the backend stand-in's articles. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsPagerTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun thePagerShowsTheFirstArticleAndATapOpensIt() {
        val screen = showScreen { NewsScreen() }
        val first = runBlocking { GlobalContext.get().get<SwitchBuddyService>().getArticles("en", 0).body()!! }.results[0]
        val texts = screen.waitFor(first.title)
        // Passing the text list as the message prints everything on screen if the title or the
        // News heading is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("News", first.title)))

        assertTrue(screen.click(first.title))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(first.url, opened.dataString)
    }
}
