/*
 * Shows a title above the games the widget view model returns. The list loads once when the screen
 * enters composition. Tapping a row starts the view model's choose call in the screen's own
 * coroutine scope. While loading, only the title shows, and a loaded empty list adds a line saying
 * there is no game.
 */
package cz.bramenex.switchbuddy.feature.widget.system

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import zb.GameWidgetConfiguration

/** The game widget's configuration: the favourite games; choosing one sets it on the widget. */
@Composable
fun GameWidgetConfigurationScreen(activity: Activity) {
    // Resolved from Koin, so a definition for GameWidgetConfiguration must be registered.
    val viewModel = koinInject<GameWidgetConfiguration>()
    // The null start value marks "not loaded yet"; without keys, the producer runs once per entry
    // into composition.
    val games = produceState<List<Game>?>(null) { value = viewModel.games() }.value
    // Tied to this composable, so a running choose call is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    Surface {
        Column(Modifier.padding(Dimens.screenPadding)) {
            Text(stringResource(R.string.widget_config_title), style = MaterialTheme.typography.titleLarge)
            // Null (still loading) shows no message.
            if (games?.isEmpty() == true) Text(stringResource(R.string.widget_no_game))
            LazyColumn {
                // A null list gives no rows.
                items(games.orEmpty()) { game ->
                    Text(game.name, Modifier.fillMaxWidth().clickable { scope.launch { viewModel.choose(game) } }.padding(vertical = Dimens.rowPadding))
                }
            }
        }
    }
}
