/*
 * Runs one promo-code activation as a suspend lambda. The backend's result becomes the screen
 * state, and the result also picks which string resource the message opener shows.
 */
package app.promo

import app.R
import app.activationerror.InvalidCode
import app.result.ApiSuccess
import app.result.Failure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Activates [code] with the backend, then ends the loading state with the answer and tells it ([PromotionalViewModel.messages]). */
class PromotionalActivateAction(
    private val viewModel: PromotionalViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.activator.activateCode(code, viewModel.deviceId)
        // The loading flag is cleared whatever the outcome, and the result stays in the state for
        // the screen to read.
        viewModel.setState(PromotionalState(false, result))
        viewModel.messages.open(
            when {
                // Success is checked first. A Failure with InvalidCode gets its own text, and
                // every other failure gets the generic one.
                result is ApiSuccess -> R.string.promo_code_activated
                (result as? Failure)?.error?.code == InvalidCode -> R.string.promo_code_invalid
                else -> R.string.promo_code_failed
            }
        )
    }
}
