package app.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.games.GameCard
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game
import lowered.lowered

/**
 * A favourites list's game at an index of [games]: its card opens it ([onOpenGame]); with
 * [showMenu], a menu button passes it to [onMenu] (the list change). [isWishlist] tells the
 * wishlist's items apart; the card is the same.
 */
class CategoryItemsContent(
    private val games: List<*>,
    private val onOpenGame: (Any?) -> Any?,
    private val onMenu: (Any?) -> Any?,
    private val showMenu: Boolean,
    @Suppress("unused") private val isWishlist: Boolean,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.lowered {
        val game = games[index] as Game
        Box(Modifier.fillMaxWidth()) {
            GameCard(game, { onOpenGame(it) }, Modifier.fillMaxWidth())
            if (showMenu) {
                IconButton(onClick = { onMenu(game) }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(painterResource(R.drawable.ic_more_vert_24), null)
                }
            }
        }
    }
}
