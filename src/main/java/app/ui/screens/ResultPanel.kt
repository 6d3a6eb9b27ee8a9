package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Dimens
import lowered.lowered

/**
 * A result panel, the parameterless composable the merged restart lambda (ComposableDispatchLambda) re-invokes, in lowered form. Nothing in the tree shows it, so it is an empty padded column.
 */
object ResultPanel {
    fun content(changed: Int, composer: Composer) = composer.lowered { Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {} }
}
