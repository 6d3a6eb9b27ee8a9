package app.ui.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.games3.BestGames
import app.games3.BestGamesByYear
import app.shimmer.ShimmerConfig
import app.ui.common.Strings
import app.ui.screens.InfoCard
import cz.bramenex.switchbuddy.R

/**
 * The best games' header item: the top twenty, which opens them as a list
 * ([onOpenTopTwenty]) with the games of [bestGames]' years in their order.
 */
class BestGamesHeaderLambda(
    private val bestGames: BestGames,
    @Suppress("unused") private val onOpenGame: (Any?) -> Any?,
    @Suppress("unused") private val shimmer: ShimmerConfig,
    private val onOpenTopTwenty: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val games = bestGames.gamesByYear.flatMap { (it as BestGamesByYear).games }.take(20)
        InfoCard.TitledCard(
            Strings.get(R.string.best_games_top_twenty, composer), Modifier.fillMaxWidth(), 1, true,
            { onOpenTopTwenty(games) }, composer, 0, 0,
        )
    }
}
