package app.coroutines

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Dimens
import lowered.lowered

/**
 * The favourites' panels, each in the lowered form ComposableDispatchLambda restarts: the
 * favourites screen ([content]) and a compact panel.
 */
object Panels {
    /** The favourites screen. */
    fun content(changed: Int, composer: Composer) = composer.lowered { GamesRoute() }

    /** A compact panel: nothing in the tree shows it, so it is an empty padded column. */
    fun compact(changed: Int, composer: Composer) =
        composer.lowered { Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {} }
}
