/*
 * Exercises the Koin-built data layer against the local backend that useBackendStandIn starts
 * before each test: repositories, paging coroutines, the favourites store and its sync, platform
 * filtering, preference migrations, analytics logging and code activation. Objects come from the
 * global Koin graph, which @After stops so the next test gets a new one.
 */
package app

import analytics.Analytics
import android.content.Context
import app.activation.CodeActivator
import app.appearance.AppTheme
import app.data.SETTINGS_PREFERENCES
import app.prefs.SettingsStore
import app.activationerror.InvalidCode
import app.cache.CacheStore
import app.filters.model.FilterScreen
import app.filters.model.FilterState
import app.games.FetchBestGamesCoroutine
import app.games.FetchDealsCoroutine
import app.games.GameRepositoryImpl
import app.games2.FavoritesSyncer
import app.games2.GameRepository
import app.games2.FilteredGamesRepository
import favorites.FavoritesCategoryState
import feature.games.platforms.PlatformsSettings
import app.games3.OpenCriticTier
import app.games3.WebsiteCategory
import app.prefs.GameStore
import app.ratings.EsrbRating
import app.ratings.PegiRating
import app.result.ApiSuccess
import app.result.Failure
import app.ui2.FavoriteCategory
import app.util.DateUtils
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import cz.bramenex.switchbuddy.library.api.data.GameSaleDto
import cz.bramenex.switchbuddy.library.api.data.PagerDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Resolves T by its reified type on every call, so the Koin binding decides whether the same
     * instance comes back.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private val repository get() = koin<GameRepository>()

    @Before
    fun backend() {
        useBackendStandIn()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Casts straight to ApiSuccess, so a Failure ends the test with a ClassCastException rather
     * than an assertion message.
     */
    private fun <T> success(result: app.result.ApiResult<T>): T = (result as ApiSuccess).data

    @Test
    fun featuredFeedKeepsGamesFromToday() = runBlocking {
        val games = success(repository.fetchGames())
        // Comparing against the start of the day keeps games released earlier today in the
        // featured list.
        val today = DateUtils.startOfDay(Date())
        val featured = games.featured as List<cz.bramenex.switchbuddy.feature.games.model.Game>
        assertTrue(featured.isNotEmpty())
        assertTrue(featured.all { !it.firstReleaseDate.date!!.before(today) })
        assertTrue(games.upcoming.isNotEmpty() && games.released.isNotEmpty())
    }

    @Test
    fun searchFindsGamesByName() = runBlocking {
        val found = success(repository.searchGames("lantern"))
        // The lowercase query still matches both capitalised titles that carry the word, and they
        // must come back in this order.
        assertEquals(listOf("Lantern Harbor", "Lantern Harbor: Deep Waters"), found.map { it.name })
        assertTrue(success(repository.searchGames("no such game")).isEmpty())
    }

    @Test
    fun gameDetailIsMapped() = runBlocking {
        val detail = success(repository.fetchGameDetail(1001))
        assertEquals("Lantern Harbor", detail.name)
        assertEquals(OpenCriticTier.MIGHTY, detail.openCritic!!.tier)
        assertEquals(PegiRating.Three, detail.ageRating!!.pegi)
        assertEquals(EsrbRating.Teen, detail.ageRating!!.esrb)
        // Category 13 (Steam) is dropped in this flavour; the rest are sorted by name.
        assertEquals(listOf(WebsiteCategory.Fandom, WebsiteCategory.Instagram), detail.websites.map { it.category })
        assertTrue(detail.releaseDates!!.isNotEmpty() && detail.releaseDates!!.all { it.releaseDate?.date != null })
        assertTrue(repository.fetchGameDetail(999999) is Failure)
    }

    @Test
    fun dealsArePagedWithTheFilter() = runBlocking {
        val repository = koin<GameRepositoryImpl>()
        // The Deals filter's second field carries the genre ids.
        koin<CacheStore>().filters[FilterScreen.Deals] = FilterState(includedIds = listOf(8))
        @Suppress("UNCHECKED_CAST")
        val page = FetchDealsCoroutine(repository).invoke(0) as PagerDto<GameSaleDto>
        assertTrue(page.results.isNotEmpty())
        // Every deal on the page must carry genre 8, either under its own id or under its igdb_id.
        assertTrue(page.results.all { sale -> sale.price_model.game.genres!!.any { it.id == 8L || it.igdb_id == 8L } })
        // Clearing the cached filters makes the next fetch unfiltered, so its total count must
        // exceed the filtered one.
        koin<CacheStore>().filters.clear()
        val all = FetchDealsCoroutine(repository).invoke(0) as PagerDto<*>
        assertTrue(all.count > page.count)
    }

    @Test
    fun bestGamesOfAYearArePaged() = runBlocking {
        val repository = koin<GameRepositoryImpl>()
        val year = success(repository.fetchBestGames()).gamesByYear.first() as app.games3.BestGamesByYear
        val key = app.games3.BestGamesByYearKey(year.year, 120)
        val first = FetchBestGamesCoroutine(key, repository).invoke(0) as PagerDto<*>
        val second = FetchBestGamesCoroutine(key, repository).invoke(1) as PagerDto<*>
        // Page 0 has no previous link and points next at page=1, and page 1 links both ways. Page
        // 2 has no next, so the year holds exactly three pages.
        assertEquals(listOf(null, "page=1"), listOf(first.previous, first.next))
        assertEquals(listOf("page=0", "page=2"), listOf(second.previous, second.next))
        assertEquals(null, (FetchBestGamesCoroutine(key, repository).invoke(2) as PagerDto<*>).next)
    }

    @Test
    fun favouritesAreSavedAndReadBack() {
        val store = koin<GameStore>()
        store.saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1001L, 1002L))
        store.saveCategoryGames(FavoriteCategory.PLAYING, arrayListOf(1002L))
        assertEquals(listOf(1001L, 1002L), store.getCategoryGames(FavoriteCategory.WISHLIST))
        // The union across categories is a set, so 1002, saved under two categories, counts once.
        assertEquals(setOf(1001L, 1002L), store.getAllCategoryGames())
    }

    @Test
    fun favouritesWithoutAStoredGameAreFetchedAgain() = runBlocking {
        val store = koin<GameStore>()
        store.saveCategoryGames(FavoriteCategory.WISHLIST, arrayListOf(1001L, 1003L))
        // Neither saved id has stored game data yet, so both are reported invalid until the sync
        // runs.
        assertEquals(listOf(1001L, 1003L), koin<FavoritesCategoryState>().invalidGameIds())
        // The sync loads each invalid id from the backend and stores its game, after which no id
        // is left invalid.
        koin<FavoritesSyncer>().syncFavorites()
        assertEquals("Lantern Harbor", store.loadGame(1001)!!.name)
        assertNotNull(store.loadGame(1003))
        assertTrue(koin<FavoritesCategoryState>().invalidGameIds().isEmpty())
    }

    @Test
    fun feedIsFilteredByTheChosenPlatforms() = runBlocking {
        val all = success(koin<FilteredGamesRepository>().load(invalidate = true))
        // Selecting platform 508 and reloading without invalidation must narrow the list to games
        // that list 508.
        koin<PlatformsSettings>().selected.set(listOf(508))
        val chosen = success(koin<FilteredGamesRepository>().load(invalidate = false))
        assertTrue(chosen.isNotEmpty() && chosen.size < all.size)
        assertTrue(chosen.all { 508 in it.platforms.orEmpty() })
    }

    @Test
    fun storesMigrateOldData() {
        val context = RuntimeEnvironment.getApplication()
        // Writes a version-1 games file under its old name, with favourite ids as a string set,
        // which is the layout the store migrates from.
        context.getSharedPreferences("GamingBuddy.GamesPreferences", Context.MODE_PRIVATE).edit()
            .putInt("KEY_VERSION", 1).putStringSet("KEY_FAVOURITE_GAMES", setOf("1001")).commit()
        // A new GameStore reads that old set as Long ids in the UNKNOWN category.
        assertEquals(listOf(1001L), GameStore(context).getCategoryGames(FavoriteCategory.UNKNOWN))
        val settings = context.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
        settings.edit().putInt("KEY_VERSION", 1).putString("KEY_THEME", AppTheme.entries.first().name).commit()
        // Constructing the store runs the settings migration as a side effect; the instance itself
        // is not used.
        SettingsStore(context)
        // The old theme value moves to KEY_FREE_THEME, onboarding counts as done, the lifetime
        // dialog flag is set, and the version becomes 5.
        assertEquals(AppTheme.entries.first().name, settings.getString("KEY_FREE_THEME", null))
        assertEquals(false, settings.getBoolean("KEY_SHOW_ONBOARDING", true))
        assertEquals(true, settings.getBoolean("KEY_SHOW_LIFETIME_DIALOG", false))
        assertEquals(5, settings.getInt("KEY_VERSION", 0))
    }

    @Test
    fun analyticsEventsAreLoggedUnderTheirKeys() {
        // Clearing first lets single() prove that exactly one Analytics line was logged for this
        // event.
        ShadowLog.clear()
        Analytics.logEvent(AnalyticsEvent.RevenueCat.RESULT_SUBSCRIPTION_SUCCESS, AnalyticsParams(count = 2))
        val logged = ShadowLog.getLogsForTag("Analytics").single().msg
        // The event is logged under its snake-case key, with its parameters written as key=value
        // text.
        assertTrue(logged, logged.startsWith("event revenue_cat_result_subscription_success") && "count=2" in logged)
    }

    @Test
    fun promoCodeIsAcceptedOrRefused() = runBlocking {
        val activator = koin<CodeActivator>()
        assertTrue(activator.activateCode("WELCOME2024", "device-1") is ApiSuccess)
        val refused = activator.activateCode("NOPE", "device-1") as Failure
        assertEquals(InvalidCode, refused.error.code)
        assertEquals("Invalid code", refused.error.message)
    }
}
