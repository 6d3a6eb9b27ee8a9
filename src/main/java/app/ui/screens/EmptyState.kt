package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

/**
 * An empty state, the parameterless composable the merged restart lambda (ComposableDispatchLambda) re-invokes, in lowered form: an empty area filling the screen (the games' empty state, with its own icon and text, is private to the favourites screen).
 */
object EmptyState {
    fun content(changed: Int, composer: Composer) = composer.lowered { Box(Modifier.fillMaxSize()) }
}
