// Bridge: navigation-compose's DialogNavigator and its Destination under the names app.dispatch3
// imports (`app.navhost.*`), with the two members DialogHost uses that the library keeps internal:
// the destination's content and the navigator's onTransitionComplete (hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

typealias DialogNavigator = androidx.navigation.compose.DialogNavigator
typealias Destination = androidx.navigation.compose.DialogNavigator.Destination

/** DialogNavigator.Destination.content */
val Destination.dialogContent: @Composable (NavBackStackEntry) -> Unit get() = this.content

/** DialogNavigator.onTransitionComplete(entry) */
fun DialogNavigator.transitionComplete(entry: NavBackStackEntry) = onTransitionComplete(entry)
