package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CardShape
import lowered.lowered

/**
 * The card at the end of a page, full width ([content]) or compact, in the lowered form
 * ComposableDispatchLambda restarts. Nothing in the tree shows it, so the cards are empty.
 */
object FooterCard {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Card(Modifier.fillMaxWidth(), shape = CardShape) {} }

    fun compact(changed: Int, composer: Composer) = composer.lowered { Card(shape = CardShape) {} }
}
