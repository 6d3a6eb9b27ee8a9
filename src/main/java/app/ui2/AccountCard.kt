package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.CardShape
import lowered.lowered

/**
 * An account card, in the lowered form ComposableDispatchLambda restarts. Nothing in the tree
 * shows it, so it is an empty card.
 */
object AccountCard {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { Card(Modifier.fillMaxWidth(), shape = CardShape) {} }
}
