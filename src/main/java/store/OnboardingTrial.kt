package store

/** A free trial the onboarding can start: the store's [offer]. */
data class OnboardingTrial(val offer: Any)
