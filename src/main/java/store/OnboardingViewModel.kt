package store

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler

/**
 * The onboarding pager: next, previous, skip and start the trial. [finish] ends onboarding
 * with [close]; [startTrial] starts the trial of an offer.
 */
class OnboardingViewModel(
    initialState: OnboardingState,
    private val close: () -> Unit,
    val startTrial: (Any) -> Unit,
) : StateViewModel<OnboardingState>(initialState) {
    fun finish() = close()

    fun onNext() = MenuActionHandler(23, this).invoke()

    fun onPrevious() = MenuActionHandler(24, this).invoke()

    fun onSkip() = MenuActionHandler(25, this).invoke()

    fun onStartTrial() = MenuActionHandler(26, this).invoke()

    fun onPageChange(page: Int) = app.dispatch3.PurchaseAction(7, this).invoke(page)
}
