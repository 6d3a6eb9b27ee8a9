package app.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.bramenex.switchbuddy.feature.games.model.GameMode

/**
 * A card's content lambda, lowered (scope, composer, changed); [kind] 27 is a game mode's card in the
 * game-mode grid: its icon and name, a tap handing the mode to [onSelect].
 */
class GameModeCardLambda(
    private val onSelect: Function1<*, *>,
    private val kind: Int,
    private val mode: GameMode,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (modeCard as (GameMode, (GameMode) -> Any?, Composer, Int) -> Unit)(mode, onSelect as (GameMode) -> Any?, composer, 0)
}

private val modeCard: @Composable (GameMode, (GameMode) -> Any?) -> Unit = { mode, onSelect ->
    Column(Modifier.fillMaxWidth().clickable { onSelect(mode) }.padding(12.dp)) {
        Icon(painterResource(mode.icon), null)
        Text(stringResource(mode.gameModeName))
    }
}
