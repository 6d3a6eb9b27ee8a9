package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Switches the main screen to the tab [change] (a bottom navigation selection). */
class SelectTabAction(
    private val viewModel: NavigationViewModel,
    private val change: BottomNavItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(viewModel.currentState().copy(target = change))
    }
}
