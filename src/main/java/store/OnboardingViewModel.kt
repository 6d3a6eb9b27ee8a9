package store

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler
import app.subscriptions.OfferInfo
import billing.CustomerInfoSource
import billing.ProductService

/**
 * The onboarding pager: next, previous, skip and start the trial. [finish] ends onboarding
 * with [close]; [startTrial] starts the trial of an offer. The store's products come from
 * [productServiceHolder] and whether the user subscribes from [subscriptionSource].
 */
class OnboardingViewModel(
    initialState: OnboardingState,
    private val close: () -> Unit,
    val startTrial: (Any) -> Unit,
    val productServiceHolder: Lazy<ProductService>,
    val subscriptionSource: CustomerInfoSource,
) : StateViewModel<OnboardingState>(initialState) {
    init {
        launchJob { loadSubscription() }
        launchJob { loadProducts() }
    }

    /** The trial on offer: the monthly plan's free trial, for a user who does not subscribe. */
    fun refreshState() {
        val state = currentState()
        val freeTrial = state.subscriptionState?.offering?.monthly?.product?.subscriptionOptions?.freeTrial
        val trial = freeTrial?.takeIf { !state.isSubscribed }?.let { OnboardingTrial(OfferInfo(it)) }
        setState(state.copy(trial = trial, trialOffered = state.trialOffered || trial != null))
    }

    fun finish() = close()

    fun onNext() = MenuActionHandler(23, this).invoke()

    fun onPrevious() = MenuActionHandler(24, this).invoke()

    fun onSkip() = MenuActionHandler(25, this).invoke()

    fun onStartTrial() = MenuActionHandler(26, this).invoke()

    fun onPageChange(page: Int) = app.dispatch3.PurchaseAction(7, this).invoke(page)
}
