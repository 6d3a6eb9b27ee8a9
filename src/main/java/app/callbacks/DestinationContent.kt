package app.callbacks

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.navhost.dialogContent
import lowered.lowered

/**
 * Merged composable lambdas; kind 21 is navigation-compose DialogHost's dialog content: the
 * [destination]'s content for the [entry].
 */
class DestinationContent(private val destination: DialogNavigator.Destination, private val kind: Int, private val entry: NavBackStackEntry) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.lowered { destination.dialogContent(entry) }
}
