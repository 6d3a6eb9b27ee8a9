package app.text

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import app.games3.GameDetail
import lowered.lowered

/** Merged composable lambdas; kind 22 is the game-detail sheet screen's top bar: the [game]'s name. */
class TopBarContent(private val game: GameDetail, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.lowered { TopAppBar(title = { Text(game.name) }) }
}
