package app.gamelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.gamedetail.SearchResultsState
import app.games3.BestGamesByYear
import app.shimmer.ShimmerConfig
import app.theme.Dimens
import app.ui.games.GameCard
import app.ui.games.GameCardPlaceholder
import app.ui.games.itemWidth
import cz.bramenex.switchbuddy.feature.games.model.Game
import lowered.lowered

/**
 * The best games' year at an index of [years]: the year, which opens the year's list
 * ([onOpenYear]), over its games in a row, each opening its game ([onOpenGame]); placeholders
 * under [shimmer] while [state] is loading.
 */
class BestGamesItemsLambda(
    private val years: List<*>,
    private val state: SearchResultsState,
    private val onOpenGame: (Any?) -> Any?,
    private val shimmer: ShimmerConfig,
    private val onOpenYear: (Any?) -> Any?,
) : (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.lowered {
        val group = years[index] as BestGamesByYear
        Column {
            Text(
                group.year.toString(),
                Modifier.clickable { onOpenYear(group) }.padding(horizontal = Dimens.screenPadding),
                style = MaterialTheme.typography.titleMedium,
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                if (state.isLoading) {
                    items(group.count) { GameCardPlaceholder(shimmer, Modifier.width(itemWidth)) }
                } else {
                    items(group.games as List<Game>) { GameCard(it, { game -> onOpenGame(game) }, Modifier.width(itemWidth)) }
                }
            }
        }
    }
}
