package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Dimens
import lowered.lowered

/**
 * A status panel, in the lowered form ComposableDispatchLambda restarts. Nothing in the tree shows
 * it, so it is an empty padded column.
 */
object StatusPanel {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {} }
}
