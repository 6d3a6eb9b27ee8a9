/*
 * Checks the Reviews tab against review pages read straight from GamingBuddyService. The service's
 * pages tell the test what must appear. The newest review and its game must show once the tab is
 * tapped, and scrolling to the end must bring up the second page's last review.
 */
package app

import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Reviews tab: the stand-in's reviews of all games, newest first, page after page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewsTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun theTabShowsTheReviewsAndTheirGamesPageAfterPage() {
        val screen = showScreen()
        val service = GlobalContext.get().get<GamingBuddyService>()
        // Both pages are fetched before the tab is touched, and the first must hold exactly 100
        // reviews.
        val first = runBlocking { service.getAllReviews(1).body()!! }
        val second = runBlocking { service.getAllReviews(2).body()!! }
        assertEquals(100, first.results.size)
        assertTrue(second.results.isNotEmpty())
        assertTrue(screen.click("Reviews"))
        val top = first.results[0]
        // A review shows its snippet, or its outlet's name when the snippet is null, so the test
        // waits for whichever applies.
        val texts = screen.waitFor(top.data.snippet ?: top.data.outlet.name)
        assertTrue(texts.toString(), texts.containsAll(listOf("Reviews", top.game.name)))

        val last = second.results.last()
        // Index first.count − 1 lies past the first page's 100 rows, so its review can only appear
        // once the tab has fetched the next page by itself.
        screen.scrollTo(first.count - 1)
        val end = screen.waitFor(last.data.snippet ?: last.data.outlet.name)
        assertTrue(end.toString(), end.contains(last.game.name))
    }
}
