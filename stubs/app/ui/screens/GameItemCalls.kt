// Bridge: a game list's row and its placeholder row (GameRows.kt's GameItem and GameItemPlaceholder)
// in the lowered object form the merged dashboard lambdas call them (`GameItem.GameCard(game,
// onClick, isFirst, isLast, ..., composer, changed, mask)`).
package app.ui.screens

import androidx.compose.runtime.Composer
import app.shimmer.ShimmerConfig
import cz.bramenex.switchbuddy.feature.games.model.Game
import lowered.lowered

object GameItem {
    fun GameCard(
        game: Game, onClick: (Any?) -> Unit, isFirst: Boolean, isLast: Boolean, a: Any?, b: Any?, c: Long,
        isSubscriptionActive: Boolean, d: Boolean, e: Float, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered { GameItem(game, onClick) }

    fun GameCardPlaceholder(isFirst: Boolean, isLast: Boolean, shimmer: ShimmerConfig, a: Any?, b: Long, composer: Composer, changed: Int) =
        composer.lowered { GameItemPlaceholder(shimmer) }
}
