/*
 * Exercises view models and action dispatchers directly, without launching the main screen, taking
 * their dependencies from the global Koin context and stopping Koin after each test. The
 * onboarding tests build an OnboardingViewModel at a chosen page, send it click kinds through
 * MenuActionHandler, and watch the page, a finish counter and the Analytics log tag. The other
 * tests cover the country list, the intents the More menu starts, the icon setting's navigation
 * events and two LambdaDispatcher handlers.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.actions.ActivityLauncher
import app.countries.Country
import app.countrysetting.CountryViewModel
import app.countrysetting.KEY_ESHOP_COUNTRY
import app.data.SETTINGS_PREFERENCES
import app.dispatch3.MenuActionHandler
import app.messages.Messages
import app.more.MoreViewModel
import app.navigation.Navigator
import app.pages.OnboardingPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import billing.ProductService
import org.robolectric.shadows.ShadowLooper
import com.revenuecat.purchases.Purchases
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import store.OnboardingState
import app.lambda.LambdaDispatcher
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.routes.Destination
import iconsettings.IconSettingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import store.OnboardingViewModel
import java.text.Collator
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MergedClassesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Counts calls of the finish callback that onboarding passes in. JUnit makes a new test
     * instance for each method, so the count starts at 0 in every test.
     */
    private var finished = 0

    /**
     * Builds the view model from an OnboardingState at page over pages, with finished++ as its
     * finish callback and the remaining dependencies resolved from the global Koin context, one of
     * them lazily.
     */
    private fun onboarding(pages: List<OnboardingPage>, page: Int = 0, trialOffered: Boolean = false) =
        OnboardingViewModel(
            OnboardingState(page, pages, trialOffered = trialOffered), { finished++ }, {},
            lazy { org.koin.core.context.GlobalContext.get().get() }, org.koin.core.context.GlobalContext.get().get(),
        )

    private fun OnboardingViewModel.click(kind: Int) = MenuActionHandler(kind, this).invoke()

    private fun analyticsEvents() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun onboardingNextAndPreviousStepThroughThePagesAndNextOnTheLastFinishes() {
        val vm = onboarding(OnboardingPage.entries)
        // Traced from page 0: kind 24 stays at 0, two kind 23 reach 2, and kind 24 returns to 1.
        // Two more kind 23 reach the last page, 3, without finishing, and one more keeps page 3
        // and calls finish once.
        vm.click(24)
        assertEquals(0, vm.currentState().page)
        vm.click(23)
        vm.click(23)
        assertEquals(2, vm.currentState().page)
        vm.click(24)
        assertEquals(1, vm.currentState().page)
        vm.click(23)
        vm.click(23)
        assertEquals(3, vm.currentState().page)
        assertEquals(0, finished)
        vm.click(23)
        assertEquals(3, vm.currentState().page)
        assertEquals(1, finished)
    }

    @Test
    fun onboardingNextOnTheLastPageRecordsASkippedTrialOnlyWhenOneWasOffered() {
        // Clearing the log first means the check below sees only events logged during this test.
        ShadowLog.clear()
        Purchases.sharedInstance.setTrialOfferedForTest(false)
        runBlocking { GlobalContext.get().get<ProductService>().load() }
        onboarding(OnboardingPage.entries, page = 3).click(23)
        assertFalse(analyticsEvents().any { "skip" in it.lowercase() && "trial" in it.lowercase() })
        // With the store's monthly trial, the loaded products offer it on their own.
        Purchases.sharedInstance.setTrialOfferedForTest(true)
        runBlocking { GlobalContext.get().get<ProductService>().load() }
        val offered = onboarding(OnboardingPage.entries, page = 3)
        // The view model was built with trialOffered false, so the true seen after idling the main
        // looper can only come from the loaded products.
        ShadowLooper.idleMainLooper()
        assertTrue(offered.currentState().trialOffered)
        offered.click(23)
        assertTrue(analyticsEvents().any { "skip" in it.lowercase() && "trial" in it.lowercase() })
        // Each of the two view models in this test finished once on the last page, whether or not
        // a trial was offered.
        assertEquals(2, finished)
    }

    @Test
    fun onboardingSkipJumpsToTheSubscriptionPageOrFinishes() {
        val vm = onboarding(OnboardingPage.entries)
        // Kind 25 jumps to the index of Subscription in the page list. In a list without that
        // page, the page stays 0 and finish is called instead.
        vm.click(25)
        assertEquals(OnboardingPage.entries.indexOf(OnboardingPage.Subscription), vm.currentState().page)
        assertEquals(0, finished)
        val withoutSubscription = onboarding(listOf(OnboardingPage.Welcome, OnboardingPage.Theme))
        withoutSubscription.click(25)
        assertEquals(0, withoutSubscription.currentState().page)
        assertEquals(1, finished)
    }

    @Test
    fun countrySettingListsEveryCountryByNameWithTheStoredChoice() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
        // The code is committed synchronously before the view model is resolved, so its first
        // state can already report CZ.
        prefs.edit().putString(KEY_ESHOP_COUNTRY, "CZ").commit()
        val vm = GlobalContext.get().get<CountryViewModel> { parametersOf({}) }
        val state = vm.currentState()
        assertEquals("CZ", state.code)
        assertEquals(Country.countryCodes.toSet(), state.allCountries.map { it.code }.toSet())
        // Each country is named by the JVM's display name for its region code. The list must be
        // sorted so that every neighbouring pair is in order under the default locale's collator.
        assertTrue(Country(Locale("", "DE").displayCountry, "DE") in state.allCountries)
        val collator = Collator.getInstance(Locale.getDefault())
        assertTrue(state.allCountries.zipWithNext().all { (a, b) -> collator.compare(a.name, b.name) <= 0 })
    }

    @Test
    fun moreMenuFeedbackAndRateStartTheirIntents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Dispatchers.Unconfined runs launched coroutines on the calling thread until their first
        // suspension, so the started intent can be read right after each invoke.
        val launcher = ActivityLauncher(activity, CoroutineScope(Dispatchers.Unconfined), Messages())
        val navigator = lazyOf(Navigator())
        // One launcher fills all three launcher slots and one navigator fills all three navigator
        // slots, so every intent the menu starts lands on this activity's shadow.
        val vm = MoreViewModel(lazyOf(launcher), lazyOf(launcher), lazyOf(launcher), navigator, navigator, navigator) {}

        MenuActionHandler(3, vm).invoke()
        // nextStartedActivity removes the intent it returns, so the rate check below sees only the
        // intent started by kind 2.
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals(Uri.parse("mailto:feedback@example.com?subject=Games - Feedback"), feedback.data)

        MenuActionHandler(2, vm).invoke()
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.example.app", rate.dataString)
    }

    @Test
    fun iconSettingSubscriptionAndBackGoThroughTheAppNavigator() {
        val vm = GlobalContext.get().get<IconSettingViewModel>()
        val navigator = GlobalContext.get().get<Navigator>()
        vm.onOpenSubscription()
        // first() takes the next navigation event, so each event is read right after the view
        // model call that emitted it.
        assertEquals(Destination.Subscription.name, runBlocking { navigator.events.first() }.route)
        vm.onGoBack()
        assertEquals("..", runBlocking { navigator.events.first() }.route)
        vm.onDisableIconChange()
        assertFalse(vm.iconManager.value.enabled.value)
    }

    @Test
    fun clickHandlersCycleTheOptionAndClearTheSearch() {
        val option = mutableIntStateOf(1)
        val options = arrayOf("a", "b", "c")
        // Kind 19 steps the option index by one and wraps past the last of the three options: 1
        // goes to 2, then 2 goes to 0.
        LambdaDispatcher(option, 19, options).invoke()
        assertEquals(2, option.intValue)
        LambdaDispatcher(option, 19, options).invoke()
        assertEquals(0, option.intValue)

        var query = "zelda"
        var cleared = false
        // This FocusManager only records whether clearFocus ran, and moveFocus always reports that
        // no move happened.
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared = true }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        // Kind 17 receives the query setter and the focus manager; it empties the query and clears
        // focus.
        LambdaDispatcher({ q: String -> query = q }, 17, focus).invoke()
        assertEquals("", query)
        assertTrue(cleared)
    }
}
