/*
 * Drives the app's view models under Robolectric with the global Koin graph and checks what they
 * leave behind: UI state, shared preferences, component settings, started activities and stored
 * favourites. runUntil moves the main looper's clock in 100 ms steps while background answers
 * arrive, so debounced searches and delayed loads can complete. Feed data comes from
 * useBackendStandIn or from a MockWebServer whose URL is written into the settings before the view
 * model is resolved. restartApp stops Koin and reruns the application's onCreate, so a test can
 * check what a new graph reads back from stored settings.
 */
package app

import android.content.Context
import android.os.Looper
import app.data.SETTINGS_PREFERENCES
import android.content.ComponentName
import android.content.Intent
import app.feature.transfer.presentation.TransferViewModel
import download.DownloadStatus
import model.DownloadRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import java.util.Date
import kotlinx.coroutines.runBlocking
import android.content.pm.PackageManager
import app.gallery.state.GallerySection
import app.gamedetail.GameDetailViewModel
import app.gamedetail.GameListViewModel
import app.gamedetail.GamesViewModel
import app.gamedetail.SearchViewModel
import app.prefs.GameStore
import app.ui2.FavoriteCategory
import appicons.IconSetting
import iconsettings.IconSettingViewModel
import org.koin.core.parameter.parametersOf
import app.messages.Messages
import app.theme.ThemeColorSet
import app.gamedetail.onOpenGame
import app.ui.connect.ConnectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qr.QrResult
import themechooser.ChooseThemeViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A getter, so after restartApp it returns the newly started context and not the stopped one.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Opens the same private preferences files the app writes, by name.
     */
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Lets the main looper's clock run (debounces, delays) while backend answers come in. */
    private fun runUntil(done: () -> Boolean) {
        // At most 100 rounds, each advancing the looper 100 ms and sleeping 20 ms, giving about 10
        // s of looper time and 2 s of real time. It returns quietly when the limit is hit and
        // leaves the failing to the asserts that follow.
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun searchedGameOpensAndIsRecordedFirstAmongRecentSearches() {
        useBackendStandIn()
        val vm = koin.get<SearchViewModel>()

        // A query cleared while its search is still pending ends the loading.
        vm.onQueryChanged("tide")
        // Loading turns true on the query change itself, before any answer arrives; the empty
        // query must then clear it at once.
        assertTrue(vm.currentState().isLoading)
        vm.onQueryChanged("")
        assertFalse(vm.currentState().isLoading)

        vm.onQueryChanged("tidecaller")
        // games stays null until the debounced search answers; exactly one game must match.
        runUntil { vm.currentState().games != null }
        val game = vm.currentState().games!!.single()
        assertEquals("Tidecaller", game.name)

        // Opening the game records its id in the games preferences off the calling thread. With
        // one recorded search the stored string is just that id, and GameDetailArgs in the graph
        // carries the same id.
        vm.onOpenGame(game)
        val recent = prefs("GamingBuddy.GamesPreferences")
        runUntil { recent.getString("KEY_RECENT_SEARCHED_GAMES", null) != null }
        assertEquals(game.id.toString(), recent.getString("KEY_RECENT_SEARCHED_GAMES", null))
        assertEquals(game.id, koin.get<app.games.GameDetailArgs>().gameId)

        // The next start's search lists it among the recent searches.
        restartApp()
        val next = koin.get<SearchViewModel>()
        // A condition that is never true spends all 100 rounds, which gives the new view model
        // time to load the recent searches.
        runUntil { false }
        assertEquals(listOf("Tidecaller"), next.currentState().recentSearchedGames.map { it.name })
    }

    /** Starts the app's Koin graph anew over the stored settings, as a new start of the app does. */
    private fun restartApp() {
        // Koin is stopped before onCreate runs again, so the graph onCreate builds replaces the
        // old one.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
    }

    @Test
    fun chosenThemeIsStoredAndOnlyAFreeThemeBecomesTheFallback() {
        val vm = koin.get<ChooseThemeViewModel>()
        val settings = prefs(SETTINGS_PREFERENCES)
        // The enum's first entry is taken as the free theme and its last as a premium one, so the
        // test depends on that order.
        val (free, premium) = ThemeColorSet.entries.let { it.first() to it.last() }

        // A premium choice is stored as the current theme but leaves KEY_FREE_THEME unset; only a
        // free choice writes both keys.
        vm.onSelectTheme(premium)
        assertEquals(premium.name, settings.getString("KEY_THEME", null))
        assertNull(settings.getString("KEY_FREE_THEME", null))

        vm.onSelectTheme(free)
        assertEquals(free.name, settings.getString("KEY_THEME", null))
        assertEquals(free.name, settings.getString("KEY_FREE_THEME", null))

        // The next start's onboarding shows it chosen.
        restartApp()
        // A view model from the restarted graph, so selectedTheme has to come from the stored
        // settings.
        val onboarding = koin.get<store.OnboardingThemeViewModel>()
        runUntil { false }
        assertEquals(free, onboarding.currentState().selectedTheme)
    }

    @Test
    fun consoleWifiQrCodeStartsTheConnectionAndOtherCodesAreToldOnce() {
        val vm = koin.get<ConnectViewModel>()

        // A plain URL is no console code: the state turns invalid, the code is kept in
        // scannedCodes, and the not-found text is posted through the shared Messages holder.
        vm.onScanQrCode("https://example.org/")
        runUntil { false }
        assertTrue(vm.currentState().invalidQrCode)
        assertEquals(listOf("https://example.org/"), vm.currentState().scannedCodes)
        assertEquals(R.string.nearby_connect_toast_failure_qr_not_found, koin.get<Messages>().message.value?.textRes)

        // Scanning the same code again leaves scannedCodes at one entry.
        vm.onScanQrCode("https://example.org/")
        assertEquals(1, vm.currentState().scannedCodes.size)

        // A Wi-Fi network QR code is parsed into a QrResult; on success scanning stops and exactly
        // one connection attempt is counted.
        vm.onScanQrCode("WIFI:S:switch_1A2B;T:WPA;P:k3yp4ss;")
        runUntil { vm.currentState().qrResult != null }
        assertEquals(QrResult("switch_1A2B", "WPA", "k3yp4ss"), vm.currentState().qrResult)
        assertEquals(false, vm.currentState().scanning)
        assertEquals(1, vm.currentState().connectionAttempts)
    }

    @Test
    fun savedLauncherIconIsTheOnlyEnabledAlias() {
        val vm = koin.get<IconSettingViewModel>()
        val app = RuntimeEnvironment.getApplication()

        // Selecting changes only the preview; saving applies the alias change, and selectedIcon is
        // set once that has finished.
        vm.onSelectIcon(IconSetting.ALTERNATIVE)
        assertEquals(IconSetting.ALTERNATIVE, vm.currentState().previewIcon)
        vm.onSaveIcon(IconSetting.ALTERNATIVE)
        runUntil { vm.currentState().selectedIcon != null }

        // Enabled state of the activity alias named by each IconSetting's className.
        fun state(icon: IconSetting) = app.packageManager.getComponentEnabledSetting(ComponentName(app, icon.className))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IconSetting.ALTERNATIVE))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IconSetting.DEFAULT))
        // The app is not stopped while the aliases change.
        assertEquals(PackageManager.DONT_KILL_APP, shadowOf(app.packageManager).getComponentEnabledSettingFlags(ComponentName(app, IconSetting.DEFAULT.className)))
        assertEquals(IconSetting.ALTERNATIVE, vm.currentState().selectedIcon)
    }

    @Test
    fun gallerySectionIsNamedAfterAFoundGame() {
        useBackendStandIn()
        // The GallerySection and a second string are passed through parametersOf in that order;
        // this section has two entries.
        val vm = koin.get<app.gallery.state.SearchViewModel> { parametersOf(GallerySection(listOf("s1", "s2")), "") }

        vm.onQueryChange("lantern")
        runUntil { vm.currentState().results.isNotEmpty() }
        val name = vm.currentState().results.first()
        assertEquals("Lantern Harbor", name.name)

        // Choosing a result names every entry of the section after that game. The names map fills
        // asynchronously, so the wait is for both keys, and the stored gallery string must then
        // contain the name.
        vm.onSelect(name)
        val names = koin.get<app.sections.SectionNameRepository>().names
        runUntil { names.value.size == 2 }
        assertEquals(mapOf("s1" to name, "s2" to name), names.value)
        assertTrue(prefs("GamingBuddy.GalleryPreferences").getString("KEY_GALLERY_SECTION_NAMES", null)!!.contains("Lantern Harbor"))
    }

    @Test
    fun aFailedGameSearchEndsTheSectionSearchsLoading() {
        // A server that answers 500 once; the response is queued before start so the first call
        // gets it.
        val backend = MockWebServer().apply {
            enqueue(MockResponse().setResponseCode(500))
            start()
        }
        // commit writes before returning, so the URL is stored before the view model is created on
        // the next line.
        prefs(SETTINGS_PREFERENCES).edit().putString(app.data.KEY_API_URL, backend.url("/api/").toString()).commit()
        val vm = koin.get<app.gallery.state.SearchViewModel> { parametersOf(GallerySection(listOf("s1")), "") }

        vm.onQueryChange("lantern")
        // Waits until the server has seen the request and loading has ended; the failed search
        // must leave no results.
        runUntil { backend.requestCount > 0 && !vm.currentState().isLoading }
        // Shut down only after the wait, so the request is answered rather than refused.
        backend.shutdown()
        assertFalse(vm.currentState().isLoading)
        assertTrue(vm.currentState().results.isEmpty())
    }

    @Test
    fun consoleFileIsDownloadedThenShownToAViewer() {
        val console = MockWebServer().apply {
            // A 64-byte body, values 0 through 63, so the saved file's length can be checked
            // exactly.
            enqueue(MockResponse().setBody(Buffer().write(ByteArray(64) { it.toByte() })))
            start()
        }
        val vm = koin.get<TransferViewModel>()
        val request = DownloadRequest("shot.jpg", console.url("/img/shot.jpg").toString(), Date(), "image/jpg", null, DownloadStatus.IDLE)
        // The request is put straight into the transfer repository under a console name; the view
        // model picks it up from there.
        runBlocking { koin.get<repository.TransferRepository>().setNintendoData(model.TransferResult("Console", listOf(request))) }
        runUntil { vm.currentState().files.isNotEmpty() }

        vm.onDownloadFile(vm.currentState().files.single())
        // A finished download has status DOWNLOADED and a uri whose length() equals the 64 bytes
        // served.
        runUntil { vm.currentState().files.single().status == DownloadStatus.DOWNLOADED }
        val file = vm.currentState().files.single()
        assertEquals(64L, file.uri!!.length())
        console.shutdown()

        // Showing the file starts an ACTION_VIEW activity with the request's MIME type and a
        // content URI, which Robolectric records as the next started activity.
        vm.onShowFile(file)
        val shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shown.action)
        assertEquals("image/jpg", shown.type)
        assertEquals("content", shown.data!!.scheme)
    }

    @Test
    fun loadedGameDetailIsPutInAFavouriteListAndTakenOut() {
        useBackendStandIn()
        // The id comes from a real search, so the detail view model is built for a game the
        // backend knows.
        val found = runBlocking { koin.get<app.games2.GameRepository>().searchGames("tidecaller") }
        val id = (found as app.result.ApiSuccess).data.single().id
        val vm = koin.get<GameDetailViewModel> { parametersOf(id) }
        runUntil { vm.currentState().gameDetail != null && !vm.currentState().isLoading }
        assertEquals("Tidecaller", vm.currentState().gameDetail!!.name)

        val store = koin.get<GameStore>()
        // The id is stored in GameStore off the calling thread; onFavorite(null) then takes it out
        // of every category, which the last check covers across all entries.
        vm.onFavorite(FavoriteCategory.PLAYING)
        runUntil { id in store.getCategoryGames(FavoriteCategory.PLAYING) }
        assertEquals(listOf(id), store.getCategoryGames(FavoriteCategory.PLAYING))

        vm.onFavorite(null)
        runUntil { id !in store.getCategoryGames(FavoriteCategory.PLAYING) }
        assertTrue(FavoriteCategory.entries.none { id in store.getCategoryGames(it) })
    }

    @Test
    fun dashboardRevealsOpenAsATitledGameList() {
        useBackendStandIn()
        val dashboard = koin.get<GamesViewModel>()
        // Once refreshing ends, items holds the loaded reveals.
        runUntil { !dashboard.currentState().isRefreshing }
        val reveals = dashboard.currentState().items
        assertTrue(reveals.isNotEmpty())

        // Resolved only after the call, GameListViewModel has to get the title and games from what
        // the dashboard left in the graph.
        dashboard.onRevealsGamesOpen()
        val list = koin.get<GameListViewModel>()
        assertEquals("Reveals", list.currentState().title)
        assertEquals(reveals, list.currentState().games)
    }
}
