// Bridge: navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) in
// lowered form (`app.ui.screens.OwnersProvider.provide(entry, holder, content, composer, changed)`).
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import lowered.lowered

object OwnersProvider {
    /**
     * The changed argument is ignored, so the caller's change bits never reach
     * LocalOwnersProvider.
     */
    @Suppress("UNCHECKED_CAST")
    fun provide(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        composer.lowered { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
}
