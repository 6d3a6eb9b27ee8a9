package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import lowered.loweredValue

/** The scrolling screen's parts in lowered form. */
object ScrollScreen {
    /** rememberScrollState() */
    fun rememberScroll(composer: Composer): ScrollState = composer.loweredValue { rememberScrollState() }
}
