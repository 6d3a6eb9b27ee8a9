// Bridge: the two members of navigation-compose's DialogNavigator and its Destination that DialogHost
// uses and the library keeps internal:
// the destination's content and the navigator's onTransitionComplete (hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** DialogNavigator.Destination.content */
val DialogNavigator.Destination.dialogContent: @Composable (NavBackStackEntry) -> Unit get() = this.content

/** DialogNavigator.onTransitionComplete(entry) */
fun DialogNavigator.transitionComplete(entry: NavBackStackEntry) = onTransitionComplete(entry)
