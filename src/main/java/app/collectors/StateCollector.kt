package app.collectors

import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.FlowCollector
import store.OnboardingViewModel

/**
 * Collects a state flow into a view model (one class, [kind] choosing the receiver). Kind 3: the
 * onboarding learns whether the customer subscribes and refreshes its trial.
 */
class StateCollector(private val receiver: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val vm = receiver as OnboardingViewModel
        val active = (value as CustomerInfo?)?.entitlements?.active?.isNotEmpty() == true
        vm.setState(vm.currentState().copy(isSubscribed = active))
        vm.refreshState()
    }
}
