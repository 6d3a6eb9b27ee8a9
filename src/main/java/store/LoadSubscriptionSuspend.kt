/*
 * Collects the subscription state flow into a StateCollector built over this onboarding view
 * model, suspending while the flow runs.
 */
package store

import app.collectors.StateCollector

internal suspend fun OnboardingViewModel.loadSubscription() {
    subscriptionSource.getState().collect(StateCollector(this, 3))
}
