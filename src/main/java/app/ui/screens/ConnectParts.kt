package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.transfer.ConnectUiState
import app.transfer.TransferFileState
import app.ui4.BaseGame
import app.ui4.ServerGame
import cz.bramenex.switchbuddy.R

/** The head of the connect page: the console's network once its QR code is read, and the console once reached. */
@Composable
fun ConnectHeader(
    state: ConnectUiState,
    onRetry: (TransferFileState) -> Unit,
    onDownload: (BaseGame?, ServerGame?) -> Unit,
    onCancel: () -> Unit,
) {
    val network = state.qrResult?.ssid
    Text(
        when {
            state.consoleName != null -> stringResource(R.string.connect_console, state.consoleName)
            network != null -> stringResource(R.string.connect_network, network)
            else -> stringResource(R.string.connect_scan_hint)
        },
        Modifier.padding(vertical = Dimens.small),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** A hint line, in the primary colour when [emphasized]. */
@Composable
fun HintText(text: String, modifier: Modifier, emphasized: Boolean) = Text(
    text, modifier, style = MaterialTheme.typography.bodySmall,
    color = if (emphasized) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
)
