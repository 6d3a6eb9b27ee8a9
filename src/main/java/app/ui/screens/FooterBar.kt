package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

/**
 * A bar at the bottom, in the lowered form ComposableDispatchLambda restarts. Nothing in the tree
 * shows it, so it is an empty row above the navigation bar.
 */
object FooterBar {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Row(Modifier.fillMaxWidth().navigationBarsPadding()) {} }
}
