/*
 * Runs one of thirty screen actions chosen by the integer kind, against a receiver given at
 * construction. Each branch casts the receiver to the type that branch expects, so a kind paired
 * with a receiver of another type fails with ClassCastException when invoked. Many branches log an
 * analytics event first and then navigate through a Navigator held in a view model, start an
 * activity through an ActivityLauncher, invoke a callback, or write a new state copy. Nothing is
 * kept between calls; each invocation reads the current view-model state afresh.
 */
package app.dispatch3

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.paging.compose.LazyPagingItems
import app.actions.ActivityLauncher
import app.actions.PlatformsHolder
import app.analytics.Analytics
import app.base.StateViewModel
import app.comparators.CollatorComparator
import app.countries.Country
import app.country.CountryViewModel
import app.events.EventDetailViewModel
import app.messages.UiMessage
import app.more.MoreViewModel
import app.navigation.Navigator
import app.navstate.NavigationViewModel
import app.news.NewsArticlePresenter
import app.news.NewsListPresenter
import app.news.NewsVideoPresenter
import store.CountrySelectViewModel
import store.OnboardingState
import store.OnboardingThemeViewModel
import store.OnboardingViewModel
import app.pages.OnboardingPage
import app.platforms.PlatformsViewModel
import app.rating.AgeRatingViewModel
import app.rating.RatingViewModel
import app.routes.Destination
import app.routes.NavigationEvent
import app.settings.SettingsHolder
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * References to screen actions sharing one class: [kind] selects which member of
 * [receiver] is run.
 */
internal class MenuActionHandler(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    /**
     * The receiver is cast inside each branch rather than once because the expected type differs
     * per kind; every kind above 28 falls to the final branch, which expects an
     * EventDetailViewModel.
     */
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 clear one of the holder's two state values by writing null into it.
            0 -> (receiver as SettingsHolder).primaryState.value = null
            1 -> (receiver as SettingsHolder).secondaryState.value = null
            2 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_RATE_APP, null)
                // The activity is started inside the launcher's coroutine scope; when that scope
                // is null the analytics event above is still logged but no activity starts.
                val launcher = vm.rateApp.value as ActivityLauncher
                val uri = Uri.parse("market://details?id=com.example.app")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.addFlags(1476919296)
                val scope = launcher.scope
                if (scope != null) {
                    scope.launch { launcher.activity.startActivity(intent) }
                }
            }
            3 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_SEND_FEEDBACK, null)
                val launcher = vm.sendFeedback.value as ActivityLauncher
                // If no installed app handles the mailto intent, startActivity throws and the
                // catch below shows a UiMessage built from a string resource, so the click does
                // not propagate an exception.
                val intent = Intent("android.intent.action.SENDTO")
                // The app name read from resources is placed in front of the " - Feedback" subject
                // suffix.
                val appName = launcher.context.getString(2131886110)
                intent.setData(Uri.parse("mailto:feedback@example.com?subject=" + appName + " - Feedback"))
                intent.addFlags(268435456)
                try {
                    launcher.activity.startActivity(intent)
                } catch (e: Exception) {
                    launcher.messages.show(UiMessage(null, 2, 2131886436))
                }
            }
            4 -> {
                val vm = receiver as MoreViewModel
                // Kinds 4, 6 and 7 follow one pattern: log, then send a NavigationEvent for a
                // Destination through a Navigator held in its own view-model value.
                Analytics.logEvent(AnalyticsEvent.More.CLICK_CHANGE_THEME, null)
                (vm.themeNavigation.value as Navigator).navigate(NavigationEvent(Destination.Theme))
            }
            5 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_SUBSCRIPTION, null)
                // The subscription screen is opened through the view model's callback, not through
                // a Navigator.
                vm.openSubscription.invoke()
            }
            6 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_CHANGE_ICON, null)
                (vm.iconNavigation.value as Navigator).navigate(NavigationEvent(Destination.IconSetting))
            }
            7 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_ESHOP_COUNTRY, null)
                (vm.countryNavigation.value as Navigator).navigate(NavigationEvent(Destination.CountrySetting))
            }
            8 -> {
                val vm = receiver as MoreViewModel
                Analytics.logEvent(AnalyticsEvent.More.CLICK_LANGUAGE, null)
                // Below API 33 the click is still logged, but nothing is opened.
                val launcher = vm.languageSettings.value as ActivityLauncher
                // The per-app language screen exists from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    val intent = Intent("android.settings.APP_LOCALE_SETTINGS")
                    intent.addFlags(268435456)
                    // The package URI names this app, so the system screen targets its language
                    // setting.
                    intent.setData(Uri.fromParts("package", "com.example.app", null))
                    launcher.activity.startActivity(intent)
                }
            }
            9 -> {
                // This NavigationEvent is built from a raw route string with a final true
                // argument, unlike the Destination-based events in the other branches.
                val navigation = (receiver as PlatformsHolder).settingsNavigation
                (navigation.navigator.value as Navigator).navigate(NavigationEvent("PlatformsSetting", null, null, true))
            }
            // Kinds 10, 12, 13, 15, 17, 28 and the final branch only invoke a close callback on
            // their receiver.
            10 -> (receiver as RatingViewModel).close.invoke()
            11 -> {
                val vm = receiver as AgeRatingViewModel
                Analytics.logEvent(AnalyticsEvent.AgeRating.CLICK_AGE_RATING, null)
                (vm.ageRatingNavigation.value as Navigator).navigate(NavigationEvent(Destination.AgeRating))
            }
            12 -> (receiver as NewsArticlePresenter).close.invoke()
            13 -> (receiver as NewsVideoPresenter).close.invoke()
            // Kind 14 asks the paging items to retry loading.
            14 -> (receiver as LazyPagingItems<*>).retry()
            15 -> (receiver as NewsListPresenter).close.invoke()
            16 -> {
                // Kind 16 rebuilds the country list. Each code in Country.countryCodes is matched
                // to the first available Locale with that country, and that locale's
                // displayCountry in the default locale becomes the name. A code with no matching
                // locale gets an empty name. For example, DE matches a de_DE locale and yields
                // Germany under an English default. The list is sorted with a Collator for the
                // default locale, then stored with the current country setting in a copy of the
                // state.
                val vm = receiver as CountryViewModel
                val state = vm.currentState()
                val availableLocales = Locale.getAvailableLocales()
                val collator = Collator.getInstance(Locale.getDefault())
                val countries = (Country.countryCodes as Iterable<String>).map { code ->
                    val locale = availableLocales!!.firstOrNull { it.country == code }
                    Country(locale?.displayCountry ?: "", code)
                }.sortedWith(CollatorComparator(collator, 0))
                val selected = vm.countrySetting.get()
                vm.setState(state.copy(selected, countries))
            }
            17 -> (receiver as CountryViewModel).close.invoke()
            // Kinds 18 and 19 switch the enabled flag of a StateViewModel on and off.
            18 -> (receiver as StateViewModel<*>).enabled.value = true
            19 -> {
                val vm = receiver as StateViewModel<*>
                vm.enabled.value = false
                // Only the children of the scope's Job are cancelled, so the Job itself stays
                // active and the scope can launch new work after kind 18 enables it again.
                val job = vm.scope.coroutineContext[Job]
                if (job != null) {
                    for (child in job.children) {
                        child.cancel(null)
                    }
                }
            }
            20 -> (receiver as CountrySelectViewModel).finish()
            21 -> {
                val vm = receiver as CountrySelectViewModel
                Analytics.logEvent(AnalyticsEvent.Onboarding.CLICK_ESHOP_COUNTRY, null)
                (vm.countryNavigation.value as Navigator).navigate(NavigationEvent(Destination.CountrySetting))
            }
            22 -> {
                val vm = receiver as OnboardingThemeViewModel
                Analytics.logEvent(AnalyticsEvent.Onboarding.CLICK_SUBSCRIPTION, null)
                vm.openSubscription.invoke()
            }
            23 -> {
                val vm = receiver as OnboardingViewModel
                // Kind 23 advances or finishes. With four pages, page 2 moves to 3, while page 3,
                // the last index, leads to finish. The first event carries the old page's name and
                // the second, read after setState, carries the new one, so their order around
                // setState matters.
                if (vm.currentState().page < vm.currentState().pages.lastIndex) {
                    Analytics.logEvent(
                        AnalyticsEvent.Onboarding.CLICK_NEXT,
                        AnalyticsParams(null, null, null, null, null, null, vm.currentState().pageName),
                    )
                    vm.setState(vm.currentState().copy(vm.currentState().page + 1))
                    Analytics.logEvent(
                        AnalyticsEvent.Onboarding.ACTION_PAGE_CHANGED,
                        AnalyticsParams(null, null, null, null, null, null, vm.currentState().pageName),
                    )
                } else {
                    Analytics.logEvent(AnalyticsEvent.Onboarding.CLICK_CONTINUE_TO_THE_APP, null)
                    // When a trial was offered, leaving from the last page is also logged as
                    // skipping trial activation before finish.
                    if ((vm.currentState() as OnboardingState).trialOffered) {
                        Analytics.logEvent(AnalyticsEvent.Onboarding.ACTION_SKIP_TRIAL_ACTIVATION, null)
                    }
                    vm.finish()
                }
            }
            24 -> {
                val vm = receiver as OnboardingViewModel
                // Kind 24 goes back one page; on page 0 nothing happens, not even logging.
                if (vm.currentState().page > 0) {
                    Analytics.logEvent(
                        AnalyticsEvent.Onboarding.CLICK_PREVIOUS,
                        AnalyticsParams(null, null, null, null, null, null, vm.currentState().pageName),
                    )
                    vm.setState(vm.currentState().copy(vm.currentState().page - 1))
                    Analytics.logEvent(
                        AnalyticsEvent.Onboarding.ACTION_PAGE_CHANGED,
                        AnalyticsParams(null, null, null, null, null, null, vm.currentState().pageName),
                    )
                }
            }
            25 -> {
                val vm = receiver as OnboardingViewModel
                Analytics.logEvent(AnalyticsEvent.Onboarding.CLICK_SKIP, null)
                // Skip jumps to the Subscription page when the list contains it, for example to
                // index 2 in a three-page list ending with it, and otherwise finishes onboarding.
                val pages = (vm.currentState() as OnboardingState).pages
                val subscription = OnboardingPage.Subscription
                if (pages.contains(subscription)) {
                    Analytics.logEvent(AnalyticsEvent.Onboarding.ACTION_SKIP_TO_SUBSCRIPTION, null)
                    vm.setState(
                        (vm.currentState() as OnboardingState).copy(
                            (vm.currentState() as OnboardingState).pages.indexOf(subscription),
                        ),
                    )
                } else {
                    vm.finish()
                }
            }
            26 -> {
                val vm = receiver as OnboardingViewModel
                Analytics.logEvent(AnalyticsEvent.Onboarding.CLICK_TRIAL, null)
                val trial = (vm.currentState() as OnboardingState).trial
                // Without a trial, the problem is only recorded as an exception and the state is
                // left unchanged.
                if (trial == null) {
                    Analytics.recordException(IllegalStateException("Trial is not available"))
                } else {
                    val offer = trial.offer
                    // trialLoading is set before startTrial is called, so the state shows loading
                    // from the moment the offer is requested.
                    vm.setState((vm.currentState() as OnboardingState).copy(trialLoading = true))
                    vm.startTrial.invoke(offer)
                }
            }
            27 -> {
                val vm = receiver as NavigationViewModel
                // Kind 27 dismisses any dialog by copying the navigation state with dialog set to
                // null.
                vm.setState(vm.currentState().copy(dialog = null))
            }
            28 -> (receiver as PlatformsViewModel).close.invoke()
            else -> (receiver as EventDetailViewModel).close.invoke()
        }
    }
}
