// Bridge: the dashboard's GameCard and PagerScope.pageOffset in the lowered form GameListLambda
// calls them (a Composer passed by hand), through composable lambdas run with that Composer.
package app.ui.games

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope
import cz.bramenex.switchbuddy.feature.games.model.Game

private val offset: @Composable (Array<Any?>) -> Unit = { a -> a[2] = (a[0] as PagerScope).pageOffset(a[1] as Int) }

fun pageOffset(scope: PagerScope, page: Int, composer: Composer): Float {
    val call = arrayOf<Any?>(scope, page, null)
    (offset as ComposableLambda).invoke(call, composer, 0)
    return call[2] as Float
}

@Suppress("UNCHECKED_CAST")
private val card: @Composable (Array<Any?>) -> Unit = { a -> GameCard(a[0] as Game, a[1] as (Game) -> Unit, a[2] as Modifier) }

fun GameCard(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier, game: Game, onOpenGame: Function1<*, *>) {
    (card as ComposableLambda).invoke(arrayOf(game, onOpenGame, modifier), composer, 0)
}
