package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

/**
 * An empty state, in the lowered form ComposableDispatchLambda restarts: an empty area filling the
 * screen (the games' empty state, with its own icon and text, is private to the favourites
 * screen).
 */
object EmptyState {
    fun content(changed: Int, composer: Composer) = composer.lowered { Box(Modifier.fillMaxSize()) }
}
