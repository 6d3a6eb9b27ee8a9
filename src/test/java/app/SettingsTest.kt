/*
 * Runs the More tab's settings flows on a launched MainActivity and checks each choice where it
 * lands. The checks read the SharedPreferences file behind settings, the window's status bar
 * colour, the customer info from RevenueCat, the launcher aliases, toasts and GameRepositoryImpl's
 * cache. Subscription status is forced with Purchases.sharedInstance's test setters, either before
 * launch or mid-test followed by CustomerInfoSource.refresh(). Because that instance lives for the
 * whole process, tearDown resets it after each test.
 */
package app

import android.content.Intent
import androidx.activity.compose.setContent
import android.content.Context
import app.details.showScreen
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import app.promo.PromotionalViewModel
import app.result.ApiSuccess
import org.koin.core.context.GlobalContext
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The More tab's settings screen, the theme chooser, the subscription and promo-code screens it leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @After
    fun tearDown() {
        // Purchases.sharedInstance outlives each test, so it goes back to an unpaid user with the
        // trial offered before the next test starts.
        closeScreens()
        Purchases.sharedInstance.setSubscriberForTest(null)
        Purchases.sharedInstance.setTrialOfferedForTest(true)
    }

    /**
     * A getter, so every use asks the application for the file by name; tests write to it before
     * launch and read it after taps.
     */
    private val settings get() =
        RuntimeEnvironment.getApplication().getSharedPreferences("GamingBuddy.SettingsPreferences", Context.MODE_PRIVATE)

    /**
     * statusBarColor is deprecated on newer API levels, hence the suppression; tests read it to
     * see which theme the window applies.
     */
    @Suppress("DEPRECATION")
    private fun Screen.statusBar() = activity.window.statusBarColor

    @Test
    fun theMoreTabShowsTheSettingsItems() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Settings", "Appearance", "Theme", "App icon", "App", "Rate the app", "eShop country", "Send feedback",
            "Platforms", "Subscription", "Language", "App language",
        )))
    }

    @Test
    fun thePromoCodeScreenActivatesTheCodeWithTheBackend() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // Replaces the launched activity's content with the promo-code screen from app.details,
        // opened on the given code, instead of reaching it through the menu.
        screen.activity.setContent { showScreen("WELCOME2024") }
        assertTrue(screen.texts().containsAll(listOf("Promo code", "Activate the code below to unlock its offer.", "WELCOME2024", "Activate")))
        assertTrue(screen.click("Activate"))
        val store = screen.activity.viewModelStore
        // The view model is picked out of the activity's stored view models; single() fails the
        // test unless exactly one PromotionalViewModel is there.
        val vm = store.keys().map { store[it] }.filterIsInstance<PromotionalViewModel>().single()
        // Up to 100 rounds, each idling the screen only while the activation still loads; rounds
        // after that do nothing, and the next lines check that loading did end.
        repeat(100) { if (!vm.currentState().isLoading) return@repeat; screen.idle() }
        assertFalse(vm.currentState().isLoading)
        assertTrue(vm.currentState().result is ApiSuccess)
        assertEquals("The promo code is activated", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPromoLinkWithAnUnknownCodeIsRefusedWithInvalidCode() {
        useBackendStandIn()
        // A view intent whose last path segment is a code unknown to the backend opens the promo
        // screen at launch.
        val screen = Screen.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://links.example/lgn/code/NOPE123")))
        assertTrue(screen.click("Activate"))
        // Idles, up to 100 times, only while no toast has been shown; the refusal must then arrive
        // as that toast's text.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) screen.idle() }
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFreeThemeChosenIsAppliedAndKeptAndALockedOneOpensTheSubscription() {
        // A theme left from an earlier subscription is not an unpaid user's: the default shows.
        settings.edit().putString("KEY_THEME", "Blue").commit()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // This value recurs below once Violet is chosen, so the preset paid theme is ignored for
        // an unpaid user.
        assertEquals(0xFF6750A4.toInt(), screen.statusBar())
        assertTrue(screen.click("More"))
        assertTrue(screen.click("Theme"))
        assertTrue(screen.texts().containsAll(listOf("Choose theme", "Theme colours")))

        // Unpaid, the first tile is the only free theme (Violet); the other three are locked.
        assertTrue(screen.clickAfter("Theme colours", 0))
        // Choosing a free theme writes it both as the current theme and as the last free one,
        // which the next test relies on.
        assertEquals("Violet", settings.getString("KEY_THEME", null))
        assertEquals("Violet", settings.getString("KEY_FREE_THEME", null))
        assertEquals(0xFF6750A4.toInt(), screen.statusBar())

        assertTrue(screen.clickAfter("Theme colours", 1))
        assertTrue(screen.texts().contains("Remove the restrictions of the free app"))
        // The locked tile only opens the subscription screen, and the stored theme stays the free
        // one.
        assertEquals("Violet", settings.getString("KEY_THEME", null))
    }

    @Test
    fun aSubscribersThemeShowsUntilTheSubscriptionEndsThenTheLastFreeOne() {
        settings.edit().putString("KEY_THEME", "Blue").putString("KEY_FREE_THEME", "Violet").commit()
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        // The subscriber sees the stored paid theme, whose colour differs from the free one's.
        assertEquals(0xFF0061A4.toInt(), screen.statusBar())

        Purchases.sharedInstance.setSubscriberForTest(null)
        // The refresh carries the cleared subscriber into the app; idling then lets the window
        // switch to the last free theme.
        runBlocking { GlobalContext.get().get<billing.CustomerInfoSource>().refresh() }
        screen.idle()
        assertEquals(0xFF6750A4.toInt(), screen.statusBar())
    }

    @Test
    fun theSubscriptionScreenShowsTheStandInsOfferAndBuyingLeavesTheUserUnpaid() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        assertTrue(screen.click("Subscription"))
        val texts = screen.texts()
        // P1W is the offer's trial period written as an ISO-8601 duration: one week.
        assertTrue(texts.toString(), texts.containsAll(listOf("Remove the restrictions of the free app", "Buy", "Free trial: P1W")))

        assertTrue(screen.click("Buy"))
        // The purchase ends with no active entitlement, so the screen still offers buying and the
        // trial.
        assertTrue(runBlocking { Purchases.sharedInstance.awaitCustomerInfo() }.entitlements.active.isEmpty())
        assertTrue(screen.texts().containsAll(listOf("Buy", "Free trial: P1W")))
    }

    @Test
    fun theIconItemOpensTheIconChooserWhereALockedIconOpensTheSubscription() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        assertTrue(screen.click("App icon"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Default icon", "Alternative icon", "Save")))
        assertTrue(screen.click("Alternative icon"))
        assertTrue(screen.texts().contains("Remove the restrictions of the free app"))
    }

    @Test
    fun aSubscriberSavesTheAlternativeIconAsTheLauncherIcon() {
        Purchases.sharedInstance.setSubscriberForTest("premium")
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        assertTrue(screen.click("App icon"))
        assertTrue(screen.click("Alternative icon"))
        assertTrue(screen.click("Save"))
        val pm = screen.activity.packageManager
        // Reads each launcher alias's enabled state from the package manager, naming the alias by
        // its component class name.
        val alias = { name: String -> pm.getComponentEnabledSetting(android.content.ComponentName(screen.activity, name)) }
        // ENABLED and DISABLED are explicit states, so saving must have set both aliases and not
        // left either at the manifest default.
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, alias("app.LauncherAlternative"))
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, alias("app.LauncherDefault"))
    }

    @Test
    fun aCountryChosenFromTheSearchedListIsStoredAndTheGamesCachesAreEmptied() {
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        val games = org.koin.core.context.GlobalContext.get().get<app.games.GameRepositoryImpl>()
        // Seeds the cache with one entry, so the emptiness checked at the end proves that the
        // country change cleared it.
        games.bestGamesCache[app.games3.SortOrder.Newest] = mutableMapOf()
        assertTrue(screen.click("More"))
        assertTrue(screen.click("eShop country"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Select your country", "Argentina", "Austria")))

        // Typing filters the countries by the fragment: Germany stays, and Austria, listed before,
        // goes.
        assertTrue(screen.type("germ"))
        assertTrue(screen.texts().contains("Germany"))
        assertFalse(screen.texts().contains("Austria"))
        assertTrue(screen.click("Germany"))
        assertEquals("DE", settings.getString("KEY_ESHOP_COUNTRY", null))
        assertTrue(games.bestGamesCache.isEmpty())
    }

    @Test
    fun aPlatformToggledInThePlatformsSettingIsStored() {
        useBackendStandIn()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.click("More"))
        assertTrue(screen.click("Platforms"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Switch", "Switch 2")))

        // Each tap toggles one platform id in KEY_PLATFORMS, a comma-joined list. The first tap
        // stores one id and the second adds the other's in no fixed order, hence the set
        // comparison. The third removes the first again.
        assertTrue(screen.click("Switch 2"))
        assertEquals("508", settings.getString("KEY_PLATFORMS", null))
        assertTrue(screen.click("Switch"))
        assertEquals(setOf("508", "130"), settings.getString("KEY_PLATFORMS", null)!!.split(',').toSet())
        assertTrue(screen.click("Switch 2"))
        assertEquals("130", settings.getString("KEY_PLATFORMS", null))
    }

    @Test
    fun onAFirstStartTheOnboardingStepsThroughItsPagesToTheApp() {
        useBackendStandIn()
        // Set before launch so the onboarding covers the app from its first frame, with the More
        // tab not visible under it.
        settings.edit().putBoolean("KEY_SHOW_ONBOARDING", true).commit()
        val screen = Screen.launch(Intent(Intent.ACTION_MAIN))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Welcome", "Skip", "Next")))
        assertFalse(screen.texts().contains("More"))

        assertTrue(screen.click("Next"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("eShop country", "United States", "Change country")))
        assertTrue(screen.click("Change country"))
        assertTrue(screen.type("germ"))
        assertTrue(screen.click("Germany"))
        assertEquals("DE", settings.getString("KEY_ESHOP_COUNTRY", null))
        // Back from the country list returns to the onboarding, whose country page now names the
        // new choice.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.texts().toString(), screen.texts().contains("Germany"))

        assertTrue(screen.click("Next"))
        assertTrue(screen.texts().contains("Choose theme"))
        // The themes come once the store answers who the customer is.
        val customer = org.koin.core.context.GlobalContext.get().get<billing.CustomerInfoSource>()
        // Up to 100 idles, each only while CustomerInfoSource still holds no customer info.
        repeat(100) { if (customer.customerInfo.value == null) screen.idle() }
        // Drawing the screen lays the grid out with the themes.
        screen.show(1)
        assertTrue(screen.clickAfter("Choose theme", 0))
        assertEquals("Violet", settings.getString("KEY_THEME", null))
        assertTrue(screen.click("Previous"))
        assertTrue(screen.texts().contains("Change country"))

        // Skip leaves the pages for the trial offer, which can still continue to the app unpaid.
        assertTrue(screen.click("Skip"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Start the free trial", "Continue to the app")))
        assertTrue(screen.click("Continue to the app"))
        // The dashboard's load, stopped while the onboarding covered it, runs again.
        val featured = runBlocking { GlobalContext.get().get<SwitchBuddyService>().getGames("en").body()!! }.featured.first().name
        assertTrue(screen.waitForPart(featured).toString(), screen.texts().containsAll(listOf("More", featured)))
        assertFalse(screen.texts().contains("Welcome"))
        // Finishing the onboarding clears the flag, so a later start goes straight to the app.
        assertFalse(settings.getBoolean("KEY_SHOW_ONBOARDING", true))
    }
}
