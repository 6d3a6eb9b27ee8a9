package app.pages

/** The onboarding pages, in the order they are shown. */
enum class OnboardingPage {
    Welcome,
    Country,
    Theme,
    Subscription,
}
