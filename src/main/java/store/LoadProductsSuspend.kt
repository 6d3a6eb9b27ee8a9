/*
 * Sends each product result from the service to the kind-0 onboarding handler in
 * ReferenceCollector, suspending while the flow runs.
 */
package store

internal suspend fun OnboardingViewModel.loadProducts() {
    productServiceHolder.value.products.collect(ReferenceCollector(this, 0))
}
