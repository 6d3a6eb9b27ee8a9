package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

/**
 * A vertically scrolling screen, in the lowered form ComposableDispatchLambda restarts. Nothing in
 * the tree shows it, so the column is empty.
 */
object ScrollScreen {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {} }
}
