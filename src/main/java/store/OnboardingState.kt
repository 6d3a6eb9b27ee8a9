package store

import app.pages.OnboardingPage
import app.subscriptions.SubscriptionProducts

/**
 * The onboarding flow: the [pages] shown and the current [page]; the trial on offer, if any
 * ([trialOffered] once one was shown), and whether it is starting ([trialLoading]); the store's
 * products ([subscriptionState]) and whether the user subscribes ([isSubscribed]).
 */
data class OnboardingState(
    val page: Int = 0,
    val pages: List<OnboardingPage> = OnboardingPage.entries,
    val trial: OnboardingTrial? = null,
    val trialOffered: Boolean = false,
    val trialLoading: Boolean = false,
    val subscriptionState: SubscriptionProducts? = null,
    val isSubscribed: Boolean = false,
) {
    /** The current page's name, as analytics records it. */
    val pageName: String get() = pages[page].name

    /** The current page as the page-change event reports it: its name. */
    val analyticsPage: String get() = pageName
}
