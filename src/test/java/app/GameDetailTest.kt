/*
 * Opens game details in MainActivity, either by a tap on the dashboard or by a VIEW intent with a
 * game link ending in the id. Each path first calls useBackendStandIn. Expected texts come from
 * the same services (SwitchBuddyService, GeneralBuddyService, GameRepositoryImpl) taken from Koin
 * and called directly with runBlocking, so the assertions follow whatever data that backend
 * serves. Intents that the detail starts for a review, for sharing and for a website are read back
 * from Robolectric's shadow application. tearDown closes the screens after each test.
 */
package app

import android.content.Intent
import android.net.Uri
import app.gamedetail.FREE_FAVORITES
import app.games.GameRepositoryImpl
import app.prefs.GameStore
import app.result.ApiSuccess
import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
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

/** A game's detail as MainActivity opens it, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameDetailTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * Sets the backend before the screen starts, then launches with a link whose last path segment
     * is the game id.
     */
    private fun openLink(id: Long): Screen {
        useBackendStandIn()
        return Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/game/$id")))
    }

    @Test
    fun aTappedDashboardGameOpensItsDetail() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        val koin = GlobalContext.get()
        // The first featured game in the "en" dashboard response is the one to tap. body()!! fails
        // the test if the response has no body.
        val game = runBlocking { koin.get<SwitchBuddyService>().getGames("en").body()!! }.featured.first()
        screen.waitForPart(game.name)
        assertTrue(screen.click(game.name))
        // The cast to ApiSuccess throws if the fetch failed, so the test fails instead of
        // comparing against an error.
        val detail = runBlocking { (koin.get<GameRepositoryImpl>().fetchGameDetail(game.game_id) as ApiSuccess).data }
        // Waits for a text containing the summary. The returned texts are then checked for the
        // full summary, the name and the "Screenshots" heading.
        val texts = screen.waitForPart(detail.summary)
        assertTrue(texts.toString(), detail.summary in texts)
        assertTrue(texts.containsAll(listOf(detail.name, "Screenshots")))
    }

    @Test
    fun aGameWithReviewsShowsItsScoreTimeToBeatAndPriceInTheChosenCountrysCurrency() {
        // commit writes the country synchronously, so "AT" is stored before the screen opens and a
        // price starting with the euro sign is expected.
        RuntimeEnvironment.getApplication().getSharedPreferences(app.data.SETTINGS_PREFERENCES, android.content.Context.MODE_PRIVATE)
            .edit().putString("KEY_ESHOP_COUNTRY", "AT").commit()
        val texts = openLink(1001).waitForPart("All reviews")
        assertTrue(texts.toString(), texts.containsAll(listOf("Lantern Harbor", "All reviews", "MIGHTY", "Time to beat", "Websites")))
        assertTrue(texts.toString(), texts.any { it.startsWith("€") })
    }

    @Test
    fun allReviewsListsTheGamesReviewsPageByPageAndAReviewOpensItsPage() {
        val screen = openLink(1001)
        screen.waitForPart("All reviews")
        // Reads the second page of reviews for 1001 directly, and its last review is the one to
        // find in the list.
        val last = runBlocking { GlobalContext.get().get<GeneralBuddyService>().getReviews(1001, 2).body()!! }.reviews.last()
        assertTrue(screen.click("All reviews"))
        screen.waitForPart("Critics recommend")
        // The scores are the list's first item, the reviews follow: the last one is on the second page.
        screen.scrollTo(20)
        screen.scrollTo(27)
        // A review's label is the outlet name, plus " · " and the rounded score when there is one:
        // a score of 87.6 reads "Name · 88".
        val label = last.outlet.name + (last.score?.let { " · ${Math.round(it)}" } ?: "")
        assertTrue(screen.waitForPart(label).toString(), label in screen.texts())
        assertTrue(screen.click(label))
        // Tapping the review starts an activity whose data is the review's externalUrl, taken from
        // the shadow application's queue of started activities.
        assertEquals(last.externalUrl, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun anUnknownGameShowsTheErrorAndItsRetry() {
        // Id 999999 is unknown to the backend, so the detail shows the load error and the "Try
        // again" button.
        val texts = openLink(999999).waitForPart("could not be loaded")
        assertTrue(texts.toString(), texts.containsAll(listOf("The games could not be loaded.", "Try again")))
    }

    @Test
    fun theFavouriteActionPutsTheGameInTheChosenList() {
        val screen = openLink(1001)
        screen.waitForPart("All reviews")
        val store = GlobalContext.get().get<GameStore>()
        // Precondition: 1001 is not yet in WISHLIST, so the later equality proves the action added
        // it.
        assertFalse(1001L in store.getCategoryGames(FavoriteCategory.WISHLIST))
        // After the top bar's (empty) title: the favourite action, then share.
        assertTrue(screen.clickAfter("", 0))
        assertTrue(screen.clickInDialog("Wishlist"))
        // Runs the queued work on the screen before the store is read back.
        screen.idle()
        // WISHLIST must be exactly [1001], not merely contain it.
        assertEquals(listOf(1001L), store.getCategoryGames(FavoriteCategory.WISHLIST))
    }

    @Test
    fun pastTheFreeLimitAnUnpaidUsersFavouriteOpensTheSubscriptionDialog() {
        useBackendStandIn()
        val store = GlobalContext.get().get<GameStore>()
        // Fills BACKLOG with FREE_FAVORITES ids, 2001 through 2000+N, before launch, so the quota
        // is used up when 1001 is favourited.
        store.saveCategoryGames(FavoriteCategory.BACKLOG, ArrayList((2001L..2000L + FREE_FAVORITES).toList()))
        val screen = Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/game/1001")))
        screen.waitForPart("All reviews")
        assertTrue(screen.clickAfter("", 0))
        // At this count "Wishlist" cannot be tapped in the dialog, and "Subscribe" is offered in
        // its place.
        assertFalse(screen.clickInDialog("Wishlist"))
        assertTrue(screen.clickInDialog("Subscribe"))
        screen.idle()
        assertTrue(screen.waitForPart("Remove the restrictions").toString(), "Remove the restrictions of the free app" in screen.texts())
        // The refused favourite leaves WISHLIST without 1001.
        assertFalse(1001L in store.getCategoryGames(FavoriteCategory.WISHLIST))
    }

    @Test
    fun aRelatedGameOpensOverTheDetailAndBackReturnsToIt() {
        // Game 1045's detail lists "Lantern Harbor" among its related games, and tapping it opens
        // that game's detail on top.
        val screen = openLink(1045)
        screen.waitForPart("Related games")
        assertTrue(screen.click("Lantern Harbor"))
        assertTrue(screen.waitForPart("A cozy platform game").any { it.startsWith("A cozy platform game") })
        // Back pops the related game's detail, and the earlier detail, "Lantern Harbor: Deep
        // Waters", shows again.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitForPart("Lantern Harbor: Deep Waters").contains("Lantern Harbor: Deep Waters"))
    }

    @Test
    fun shareOffersTheGamesShareLink() {
        val screen = openLink(1001)
        screen.waitForPart("All reviews")
        val detail = runBlocking { (GlobalContext.get().get<GameRepositoryImpl>().fetchGameDetail(1001) as ApiSuccess).data }
        // Index 1 after the empty title is the share action, which follows the favourite action at
        // index 0.
        assertTrue(screen.clickAfter("", 1))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing goes through a chooser, and the wrapped intent sits in EXTRA_INTENT. The untyped
        // getter is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the detail's shareUrl.
        assertEquals(detail.shareUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aWebsiteOpensItsPage() {
        val screen = openLink(1001)
        screen.waitForPart("Websites")
        val detail = runBlocking { (GlobalContext.get().get<GameRepositoryImpl>().fetchGameDetail(1001) as ApiSuccess).data }
        // The "Fandom" row must open a VIEW intent for the URL of the website whose category name
        // is "Fandom".
        assertTrue(screen.click("Fandom"))
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(detail.websites.first { it.category.name == "Fandom" }.url, view.dataString)
    }
}
