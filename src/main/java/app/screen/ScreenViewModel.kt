package app.screen

import androidx.lifecycle.ViewModel
import app.action.ScreenAction
import kotlin.coroutines.Continuation

/** A screen's view model that handles the screen's actions. */
abstract class ScreenViewModel : ViewModel() {
    abstract suspend fun onAction(action: ScreenAction)
}

/** The coroutine body that hands [action] to [viewModel]. */
class ActionCoroutine(private val viewModel: ScreenViewModel, private val action: ScreenAction, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) {
    suspend fun run() = viewModel.onAction(action)
}
