package app.promo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Activates [code] with the backend, then ends the loading state with the answer. */
class PromotionalActivateAction(
    private val viewModel: PromotionalViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.activator.activateCode(code, viewModel.deviceId)
        viewModel.setState(PromotionalState(false, result))
    }
}
