/*
 * Renders the platform setting from two flows of PlatformsViewModel: the full platform list and
 * the picked IDs. Each is collected separately, so a change to either one recomposes the rows. A
 * tap goes to the view model, and the checkbox follows the picked flow instead of holding its own
 * state.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.R
import app.lambda.LambdaDispatcher
import app.platforms.PlatformsViewModel
import org.koin.androidx.compose.koinViewModel

/** The platforms setting: the platforms to choose from, each ticked while picked; a tap toggles it. */
@Composable
fun PlatformsSettingRoute() {
    val viewModel: PlatformsViewModel = koinViewModel()
    val platforms by viewModel.platforms.collectAsState()
    // Membership below is tested with platformId, so this collection holds IDs, not platform
    // objects.
    val picked by viewModel.select.value.updates.collectAsState()
    ScreenScaffold(titleRes = R.string.settings_platforms, navigation = BackNavigation(viewModel::onClose)) {
        Column {
            platforms.forEach { platform ->
                val onClick = LambdaDispatcher(viewModel::onPlatformClick, 24, platform)
                // The whole row is clickable, so a tap on the label toggles the platform as well.
                Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
                    // A null onCheckedChange means the checkbox takes no taps itself, so the row's
                    // click is the only way to toggle it.
                    Checkbox(checked = platform.platformId in picked, onCheckedChange = null)
                    Text(platform.label)
                }
            }
        }
    }
}
