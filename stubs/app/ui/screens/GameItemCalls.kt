// Bridge: the dashboard's game card and its placeholder (app.ui.games) in the lowered object form
// the merged dashboard lambdas call them (`GameItem.GameCard(game, onClick, isFirst, isLast, ...,
// composer, changed, mask)`).
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shimmer.ShimmerConfig
import app.ui.games.GameCard
import app.ui.games.GameCardPlaceholder
import cz.bramenex.switchbuddy.feature.games.model.Game
import lowered.lowered

object GameItem {
    fun GameCard(
        game: Game, onClick: (Any?) -> Unit, isFirst: Boolean, isLast: Boolean, a: Any?, b: Any?, c: Long,
        isSubscriptionActive: Boolean, d: Boolean, e: Float, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered { GameCard(game, onClick, Modifier.fillMaxWidth()) }

    fun GameCardPlaceholder(isFirst: Boolean, isLast: Boolean, shimmer: ShimmerConfig, a: Any?, b: Long, composer: Composer, changed: Int) =
        composer.lowered { GameCardPlaceholder(shimmer, Modifier.fillMaxWidth()) }
}
