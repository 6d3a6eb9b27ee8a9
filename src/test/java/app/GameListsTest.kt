/*
 * Opens game lists from the dashboard of MainActivity, mostly the Multiplayer game mode. It checks
 * their rows, ad slot and filter screen against lists fetched directly from SwitchBuddyService and
 * other services in Koin's global context. Subscriber state is set on Purchases.sharedInstance
 * before launching, and tearDown resets it to null and closes the screens. Other tests seed
 * GameStore preferences, the settings preferences or the CacheStore filters, so lists open with a
 * saved sort order, a country's currency or a preset filter state.
 */
package app

import android.content.Intent
import app.cache.CacheStore
import app.filters.model.FilterScreen
import app.filters.model.FilterState
import app.games.FetchDealsCoroutine
import app.games.GameRepositoryImpl
import app.prefs.GameStore
import cz.bramenex.switchbuddy.library.api.data.GameSaleDto
import cz.bramenex.switchbuddy.library.api.data.PagerDto
import app.games3.BestGamesByYear
import app.result.ApiSuccess
import com.revenuecat.purchases.Purchases
import cz.bramenex.switchbuddy.library.api.data.FilterDto
import cz.bramenex.switchbuddy.library.api.data.FilterRequestDto
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A game mode's list opened from the dashboard, and the filter screen that list opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameListsTest {
    @After
    fun tearDown() {
        // Clears the shared subscriber so a "premium" user from one test does not unlock the next
        // test's filters.
        Purchases.sharedInstance.setSubscriberForTest(null)
        closeScreens()
    }

    /** The stand-in's multiplayer games, only those with a demo if [demo]. */
    private fun multiplayerGames(demo: Boolean) = runBlocking {
        // Only the fourth FilterDto argument varies. multiplayerGames(false) serves elsewhere as
        // the whole list that the screen is compared with.
        val filter = FilterRequestDto(FilterDto(0, emptyList(), emptyList(), demo, false))
        GlobalContext.get().get<SwitchBuddyService>().postGamesList("list/by-mode", "/multiplayer", "en", filter = filter)
            .body()!!.results.map { it.name }
    }

    /** Opens the Multiplayer list from the dashboard's game modes. */
    private fun openMultiplayerList(): Screen {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // Waits until the "Game modes" section is shown before tapping "Multiplayer".
        screen.waitForPart("Game modes")
        assertTrue(screen.click("Multiplayer"))
        return screen
    }

    @Test
    fun aGameModeOnTheDashboardOpensTheListOfItsGames() {
        val screen = openMultiplayerList()
        val games = multiplayerGames(false)
        val texts = screen.waitForPart(games.first())
        // Only the first three names are required before any scroll.
        assertTrue(texts.toString(), texts.containsAll(games.take(3)))
    }

    @Test
    fun aGamesListShowsTheAdSlotAboveItsSixthGame() {
        val screen = openMultiplayerList()
        val games = multiplayerGames(false)
        screen.waitForPart(games.first())
        // Scrolls the fifth game into view, where the ad slot should follow it.
        assertTrue(screen.scrollTo(4))
        val texts = screen.waitForPart("Stand-in ad")
        val ad = texts.indexOf("Stand-in ad")
        // games[4] is the fifth name and games[5] the sixth, and the ad's index must fall strictly
        // between theirs.
        assertTrue(texts.toString(), ad > texts.indexOf(games[4]) && ad < texts.indexOf(games[5]))
    }

    @Test
    fun theFiltersStayLockedForAnUnpaidUserAndTheUnlockOpensTheSubscription() {
        val screen = openMultiplayerList()
        screen.waitForPart(multiplayerGames(false).first())
        // Index 0 after the "Multiplayer" title is the filter action.
        assertTrue(screen.clickAfter("Multiplayer", 0))
        // An unpaid user sees the filter options together with an "Unlock filters" button.
        assertTrue(screen.waitForPart("Unlock filters").containsAll(listOf("Filters", "Rare deals", "Demo available")))
        assertTrue(screen.click("Unlock filters"))
        assertTrue(screen.waitForPart("Remove the restrictions").contains("Remove the restrictions of the free app"))
    }

    @Test
    fun aSubscribersFilterNarrowsTheList() {
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val screen = openMultiplayerList()
        val all = multiplayerGames(false)
        screen.waitForPart(all.first())
        // A subscriber's list has no ad slot.
        assertTrue(screen.scrollTo(4))
        // Waits for the sixth game, where the ad slot would sit, and then requires the ad text to
        // be absent.
        assertFalse(screen.waitForPart(all[5]).contains("Stand-in ad"))
        assertTrue(screen.clickAfter("Multiplayer", 0))
        // A subscriber gets no "Unlock filters" button, so the options can be changed.
        assertFalse(screen.waitForPart("Demo available").contains("Unlock filters"))
        // Taps the toggle after "Demo available". Back then returns to the list with that filter
        // applied.
        assertTrue(screen.clickAfter("Demo available", 0))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        val withDemo = multiplayerGames(true)
        val texts = screen.waitForPart(withDemo.first())
        assertTrue(texts.toString(), texts.containsAll(withDemo))
        // Games without a demo, the whole list minus withDemo, must have left the list.
        assertFalse(texts.toString(), (all - withDemo.toSet()).any { it in texts })
    }

    @Test
    fun aSubscribersResetShowsTheMinimumScoreCleared() {
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val screen = openMultiplayerList()
        screen.waitForPart(multiplayerGames(false).first())
        // Seeds the GameMode filter state with sortType 50 before the filter screen opens, and the
        // screen is expected to show it as "50 %".
        GlobalContext.get().get<CacheStore>().filters[FilterScreen.GameMode] = FilterState(sortType = 50)
        assertTrue(screen.clickAfter("Multiplayer", 0))
        assertTrue(screen.waitForPart("50 %").toString(), "50 %" in screen.texts())
        // The control after the "Filters" title is the reset, after which the value reads "0 %".
        assertTrue(screen.clickAfter("Filters", 0))
        assertTrue(screen.waitForPart("0 %").toString(), "0 %" in screen.texts())
    }

    @Test
    fun theDashboardsListCardsOpenTheUpcomingGamesAndTheBestGamesByYear() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        screen.waitForPart("Game modes")
        val upcoming = runBlocking {
            // "list/upcoming" with an empty second argument gives the names that the Upcoming
            // card's list must show.
            GlobalContext.get().get<SwitchBuddyService>().getGamesList("list/upcoming", "", "en").body()!!.results.map { it.name }
        }
        assertTrue(screen.click("Upcoming"))
        assertTrue(screen.waitForPart(upcoming.first()).containsAll(listOf("Upcoming", upcoming[1])))

        // Returns to the dashboard before the second card is opened.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitForPart("Game modes")
        val years = runBlocking { (GlobalContext.get().get<GameRepositoryImpl>().fetchBestGames() as ApiSuccess).data.gamesByYear }
        assertTrue(screen.click("Best games"))
        val texts = screen.waitForPart("Top twenty")
        // The first entry of gamesByYear is cast to BestGamesByYear to read its year, which must
        // appear on the "Top twenty" screen.
        assertTrue(texts.toString(), (years.first() as BestGamesByYear).year.toString() in texts)
    }

    @Test
    fun theDealsCardOpensTheSalesInTheSavedSortOrderWithTheirPricesInTheChosenCountrysCurrency() {
        useBackendStandIn()
        // Both preferences are committed before launch: "Biggest" as the deals sort and "CA" as
        // the eShop country.
        GlobalContext.get().get<GameStore>().prefs.edit().putString("KEY_DEALS_SORT_BY", "Biggest").commit()
        RuntimeEnvironment.getApplication().getSharedPreferences(app.data.SETTINGS_PREFERENCES, android.content.Context.MODE_PRIVATE)
            .edit().putString("KEY_ESHOP_COUNTRY", "CA").commit()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        screen.waitForPart("Game modes")
        // FetchDealsCoroutine, built with a dependency from Koin and invoked with 0, gives the
        // order the screen is expected to use. The casts unpack its untyped result.
        val deals = runBlocking { FetchDealsCoroutine(GlobalContext.get().get()).invoke(0) as PagerDto<*> }
        val biggest = deals.results.map { (it as GameSaleDto).price_model.game.name }
        assertTrue(screen.click("Deals"))
        val texts = screen.waitForPart(biggest.first())
        // Order check: the first deal's name appears before the second's.
        assertTrue(texts.toString(), texts.indexOf(biggest[0]) < texts.indexOf(biggest[1]))
        // Each row shows its price and its sale in Canadian dollars.
        val first = deals.results.first() as GameSaleDto
        // The price reads "CA$" plus two decimals, so 19.9 becomes "CA$19.90". format uses the
        // default locale for the decimal separator.
        assertTrue(texts.toString(), "CA$" + "%.2f".format(first.price_model.price) in texts)
        // A sale row's text contains "% off: CA$" followed by the sale price.
        assertTrue(texts.toString(), texts.any { "% off: CA$" in it })
    }
}
