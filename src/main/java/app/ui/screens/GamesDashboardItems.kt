/*
 * Draws a dashboard section: a title above a horizontally scrolling row of game cards.
 * TitledGameRow passes only the title, the games and the tap handler on to the private Section,
 * which it runs through the caller's Composer. Every section's look therefore comes from Section
 * alone.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shimmer.ShimmerConfig
import app.theme.Dimens
import app.ui.games.GameCard
import app.ui.games.itemWidth
import cz.bramenex.switchbuddy.feature.games.model.Game
import lowered.lowered

/** The dashboard lists' sections, in the lowered form the merged dashboard lambdas call. */
object GamesDashboardItems {
    /** A section titled [title] with its [items] in a row; a tap on a game calls [onClick] with it. */
    fun TitledGameRow(
        title: String, items: List<Game>, a: Boolean, onClick: (Any?) -> Unit, b: Any?, shimmer: ShimmerConfig,
        c: Boolean, d: Any?, e: Boolean, f: Boolean, g: Any?, h: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.lowered { Section(title, items, onClick) }
}

@Composable
private fun Section(title: String, items: List<Game>, onClick: (Game) -> Unit) {
    Column {
        Text(title, Modifier.padding(horizontal = Dimens.screenPadding), style = MaterialTheme.typography.titleMedium)
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // Each card gets the fixed itemWidth, so cards line up across sections. The (Any?)
            // handler fits where a (Game) handler is expected, because a function that takes Any?
            // can take any Game.
            items(items) { GameCard(it, onClick, Modifier.width(itemWidth)) }
        }
    }
}
