package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

/**
 * An overview screen, in the lowered form ComposableDispatchLambda restarts. Nothing in the tree
 * shows it, so it is an empty screen.
 */
object OverviewScreen {
    fun content(changed: Int, composer: Composer) = composer.lowered { Box(Modifier.fillMaxSize()) }
}
