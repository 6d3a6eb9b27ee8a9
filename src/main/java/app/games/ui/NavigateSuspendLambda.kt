/*
 * Builds a suspend block that, when run, moves the NavController to the state's target if both
 * target and current route are known and differ, then calls onNavigated.
 */
package app.games.ui

import androidx.navigation.NavController
import app.navigation.BottomNavItem
import app.navigation.state.NavigationState
import app.ui.screens.DebugLog
import kotlinx.coroutines.CoroutineScope

internal fun navigateSuspendLambda(
    state: NavigationState,
    route: String?,
    navController: NavController,
    onNavigated: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    val target = state.target
    if (target != null && route != null && route != target.name) {
        DebugLog.log("Navigation") { "Navigating to ${target.name}" }
        // The root item is always navigated to afresh, while any other target first tries to reuse
        // its back stack entry, saving the state of the popped entries.
        if (target != BottomNavItem.root) {
            // Pop back to an existing entry for the target, otherwise navigate to it
            if (!navController.popBackStack(target.name, inclusive = false, saveState = true)) {
                navController.navigate(target.name)
            }
        } else {
            navController.navigate(target.name)
        }
        onNavigated()
    }
}
