package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered
import lowered.loweredValue

/** The scrolling screen's parts in lowered form. */
object ScrollScreen {
    /** rememberScrollState() */
    fun rememberScroll(composer: Composer): ScrollState = composer.loweredValue { rememberScrollState() }

    /** The screen, as ComposableDispatchLambda restarts it: nothing in the tree shows it, so the column is empty. */
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {} }
}
