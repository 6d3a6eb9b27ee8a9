package paywall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/** One of the paywall's loads, started by the view model when it is built. */
abstract class PaywallLoad(protected val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit

/**
 * Asks the store who the customer is, then follows every later answer (after a purchase or a
 * restore): an active entitlement makes the subscription active (with the store's manage page), and
 * the bar is chosen again.
 */
class ReloadPurchasesCoroutine(viewModel: PaywallViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    PaywallLoad(viewModel) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.customerInfoSource.refresh()
        viewModel.customerInfoSource.customerInfo.filterNotNull().collect { info ->
            val active = info.entitlements.active.isNotEmpty()
            viewModel.setState(viewModel.currentState().copy(isSubscriptionActive = active, manageSubscriptionUrl = info.managementURL))
            viewModel.updateState()
        }
    }
}

/** Loads the current offering for the bottom bar; no offering is an error and leaves no bar. */
class LoadOfferCoroutine(viewModel: PaywallViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    PaywallLoad(viewModel) {
    override suspend fun invoke(scope: CoroutineScope) {
        val offering = viewModel.offeringsRepository.load()
        viewModel.setState(viewModel.currentState().copy(error = offering == null, offering = offering))
        viewModel.updateState()
    }
}

/** Follows the products the product service publishes (with the monthly trial) into the state. */
class LoadTrialCoroutine(viewModel: PaywallViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    PaywallLoad(viewModel) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productSource.products.filterNotNull().collect { products ->
            viewModel.setState(viewModel.currentState().copy(subscriptionState = products))
            viewModel.updateState()
        }
    }
}
