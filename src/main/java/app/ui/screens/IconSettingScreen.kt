/*
 * Lists the launcher icons as radio rows and lets the user preview one, save it, or keep the
 * current icon. The view model's state supplies the icons, the subscription status, the saved icon
 * and the pending preview. The icon manager's enabled flow decides whether rows and buttons react
 * at all. Taps go back to the view model: a locked row opens the subscription, an unlocked row
 * selects the icon, and Save commits the preview.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens
import appicons.IconSetting
import iconsettings.IconSettingViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The launcher icon chooser: a tap previews an icon, Save makes it the launcher icon. For anyone
 * but a subscriber the icons other than the default one are locked and open the subscription.
 */
@Composable
fun IconSettingRoute() {
    val viewModel: IconSettingViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val changeable by viewModel.iconManager.value.enabled.collectAsState()
    ScreenScaffold(titleRes = R.string.settings_app_icon, navigation = BackNavigation(viewModel::onGoBack)) {
        Column(Modifier.padding(Dimens.itemSpacing)) {
            state.icons.forEach { icon ->
                val locked = state.isSubscriptionActive != true && icon != IconSetting.DEFAULT
                // The radio mark follows the pending preview first and falls back to the saved
                // icon. For example, with DEFAULT saved and the alternative previewed, the
                // alternative shows as checked.
                val shown = state.previewIcon ?: state.selectedIcon
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = changeable) {
                        if (locked) viewModel.onOpenSubscription() else viewModel.onSelectIcon(icon)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = shown === icon, onClick = null)
                    Text(stringResource(if (icon == IconSetting.DEFAULT) R.string.icon_default else R.string.icon_alternative))
                    if (locked) Text(stringResource(R.string.icon_locked))
                }
            }
            // The preview is read once into a local, so the button's enabled state and its click
            // see the same value.
            val preview = state.previewIcon
            Button(onClick = { preview?.let(viewModel::onSaveIcon) }, enabled = changeable && preview != null) {
                Text(stringResource(R.string.icon_save))
            }
            TextButton(onClick = viewModel::onDisableIconChange, enabled = changeable) {
                Text(stringResource(R.string.icon_keep))
            }
        }
    }
}
