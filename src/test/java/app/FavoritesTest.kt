/*
 * Drives the Favorites tab through showScreen and checks what it shows against data written
 * straight into the GameStore from Koin's global context. Each test saves Game records with
 * saveGameDetail and id lists with saveCategoryGames before tapping the tab, so the data is in
 * place before the tab opens. The store is then read back to confirm moves and server fetches.
 * Subscription state goes through Purchases.sharedInstance, and tearDown resets it while closing
 * the screens, so no test inherits another's subscriber or open screen.
 */
package app

import app.prefs.GameStore
import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import app.games3.GameCategory
import org.junit.After
import com.revenuecat.purchases.Purchases
import app.gamedetail.FREE_FAVORITES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Favorites tab: the games kept in GameStore, by list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesTest {
    @After
    fun tearDown() {
        closeScreens()
        // Purchases.sharedInstance outlives a single test, so a subscriber set by one test is
        // cleared here before the next one runs.
        Purchases.sharedInstance.setSubscriberForTest(null)
    }

    /**
     * Builds a Game with only an id, a name and GameCategory.Unknown, with every other constructor
     * argument null, so the assertions rest on the name alone.
     */
    private fun game(id: Long, name: String) =
        Game(id, name, null, null, null, null, null, null, null, GameCategory.Unknown, null)

    @Test
    fun theTabShowsTheStoredFavoritesByList() {
        val screen = showScreen()
        val store = GlobalContext.get().get<GameStore>()
        listOf(game(1, "Nova Outpost"), game(2, "Thunder Pass"), game(3, "Quiet Harbor")).forEach(store::saveGameDetail)
        // WISHLIST gets two ids, PLAYING one and BACKLOG none, so the headers expected are
        // "Wishlist (2)" and "Playing (1)".
        store.saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1L, 2L))
        store.saveCategoryGames(FavoriteCategory.PLAYING, arrayListOf(3L))
        assertTrue(screen.click("Favorites"))
        val texts = screen.waitFor("Quiet Harbor")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wishlist (2)", "Nova Outpost", "Thunder Pass", "Playing (1)", "Quiet Harbor")))
        // A list with no ids gets no header: BACKLOG is empty, so "Backlog (0)" must be absent.
        assertFalse(texts.toString(), texts.contains("Backlog (0)"))
    }

    @Test
    fun aListOpensWithItsGamesAndTheDialogMovesAGameToAnotherList() {
        val screen = showScreen()
        val store = GlobalContext.get().get<GameStore>()
        listOf(game(1, "Nova Outpost"), game(2, "Thunder Pass")).forEach(store::saveGameDetail)
        store.saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1L, 2L))
        assertTrue(screen.click("Favorites"))
        screen.waitFor("Thunder Pass")
        // Tapping the header with its count opens that list, whose title is then the bare
        // "Wishlist".
        assertTrue(screen.click("Wishlist (2)"))
        assertTrue(screen.waitFor("Thunder Pass").containsAll(listOf("Wishlist", "Nova Outpost")))
        // Taps the first control after the "Nova Outpost" row text, which opens the dialog listing
        // the other lists.
        assertTrue(screen.clickAfter("Nova Outpost", 0))
        assertTrue(screen.clickInDialog("Playing"))
        // Moving takes the id out of WISHLIST and puts it in PLAYING: [1, 2] becomes [2], and the
        // empty PLAYING becomes [1].
        assertEquals(listOf(2L), store.getCategoryGames(FavoriteCategory.WISHLIST))
        assertEquals(listOf(1L), store.getCategoryGames(FavoriteCategory.PLAYING))
        // The open Wishlist list no longer shows the moved game.
        assertFalse(screen.texts().contains("Nova Outpost"))
    }

    @Test
    fun anInvalidFavouriteIsFetchedFromTheServerWhenItsListOpens() {
        val screen = showScreen()
        val store = GlobalContext.get().get<GameStore>()
        // A detail saved under Game.INVALID_GAME_NAME counts as invalid, and opening its list must
        // fetch id 1001 again.
        store.saveGameDetail(game(1001, Game.INVALID_GAME_NAME))
        store.saveCategoryGames(FavoriteCategory.BACKLOG, arrayListOf(1001L))
        assertTrue(screen.click("Favorites"))
        screen.waitFor(Game.INVALID_GAME_NAME)
        assertTrue(screen.click("Backlog (1)"))
        // "Lantern Harbor" is the name the backend serves for id 1001. The next assertion shows
        // the fetched detail is also written back to the store.
        assertTrue(screen.waitFor("Lantern Harbor").toString(), "Lantern Harbor" in screen.texts())
        assertEquals("Lantern Harbor", store.loadGame(1001)?.name)
    }

    @Test
    fun pastTheFreeLimitAListOpensTheSubscriptionForAnUnpaidUser() {
        val screen = showScreen()
        val store = GlobalContext.get().get<GameStore>()
        // One id more than FREE_FAVORITES: with a limit of N, the list holds ids 1 to N+1.
        val ids = (1L..FREE_FAVORITES + 1L).toList()
        ids.forEach { store.saveGameDetail(game(it, "Game $it")) }
        store.saveCategoryGames(FavoriteCategory.WISHLIST, ArrayList(ids))
        assertTrue(screen.click("Favorites"))
        screen.waitFor("Game 1")
        // The header shows the list size, N+1. For an unpaid user, opening this list shows the
        // subscription screen.
        assertTrue(screen.click("Wishlist (${ids.size})"))
        assertTrue(screen.waitFor("Remove the restrictions of the free app").toString(), "Remove the restrictions of the free app" in screen.texts())
    }

    @Test
    fun anUnpaidUsersTabShowsTheSubscriptionBannerWhichOpensItAndASubscribersDoesNot() {
        // Checked first as a subscriber: the empty tab must show no "Get Premium" banner.
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val screen = showScreen()
        assertTrue(screen.click("Favorites"))
        assertFalse(screen.waitFor("No favorite games yet").contains("Get Premium"))

        Purchases.sharedInstance.setSubscriberForTest(null)
        // After the subscriber is cleared, leaving for Games and coming back shows the tab again
        // under the new state.
        assertTrue(screen.click("Games"))
        assertTrue(screen.click("Favorites"))
        assertTrue(screen.waitFor("Get Premium").toString(), "Get Premium" in screen.texts())
        // The banner opens the same subscription screen that the over-limit list shows.
        assertTrue(screen.click("Get Premium"))
        assertTrue(screen.waitFor("Remove the restrictions of the free app").toString(), "Remove the restrictions of the free app" in screen.texts())
    }

    @Test
    fun anEmptyStoreShowsTheEmptyState() {
        val screen = showScreen()
        assertTrue(screen.click("Favorites"))
        // With nothing saved, the tab shows its empty-state text.
        val texts = screen.waitFor("No favorite games yet")
        assertTrue(texts.toString(), texts.contains("No favorite games yet"))
    }
}
