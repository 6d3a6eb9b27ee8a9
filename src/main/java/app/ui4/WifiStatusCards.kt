/*
 * Builds the connect page, with an optional QR scanner above the status cards, and defines the
 * card composables themselves. The public WifiStatusScreen maps the connect screen's many
 * callbacks onto the per-card callbacks of the other WifiStatusScreen overload. Every card is the
 * private StatusCard, each with its own message and button text.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.CardShape
import app.theme.Dimens
import app.ui.connect.ConnectUiState
import app.ui.screens.QrScannerCard
import cz.bramenex.switchbuddy.R

/** The game types of the connect scaffold's download callback. */
typealias BaseGame = cz.bramenex.switchbuddy.feature.games.model.Game

typealias ServerGame = cz.bramenex.switchbuddy.library.api.data.GameDto

/**
 * The connect page's body as the connect screen calls it: the QR scanner while scanning, then the
 * status cards, each card's button calling its action.
 */
@Composable
fun WifiStatusScreen(
    state: ConnectUiState,
    onWiFiReconnect: () -> Unit,
    onScanQrCode: (String) -> Unit,
    onUpdateZoomLimit: (Float, Float) -> Unit,
    onManualConnect: () -> Unit,
    onEnableWiFi: () -> Unit,
    onOpenWifiSettings: () -> Unit,
    onDownloadDataAgain: () -> Unit,
    onRequestStoragePermission: () -> Unit,
    onRequestCameraPermission: () -> Unit,
) = Column {
    // The scanner shows only while scanning, but the cards below show in both cases.
    if (state.scanning) {
        // The scanner gets a full-width box with a fixed height of 320 dp.
        Box(Modifier.fillMaxWidth().height(320.dp)) {
            QrScannerCard(state, onScanQrCode, onUpdateZoomLimit, onRequestCameraPermission)
        }
    }
    // onRetry and onCancel do nothing. onDownload ignores both its arguments and starts a manual
    // connect, as the download-limit card does. The permission card asks for the camera while
    // scanning and for storage otherwise.
    WifiStatusScreen(
        state, onRetry = {}, onDownload = { _, _ -> onManualConnect() }, onCancel = {},
        onWifiDisabledClick = onEnableWiFi, onWifiUnavailableClick = onWiFiReconnect,
        onDownloadLimitClick = onManualConnect, onDownloadErrorClick = onDownloadDataAgain,
        onPermissionClick = if (state.scanning) onRequestCameraPermission else onRequestStoragePermission, onFooterClick = onOpenWifiSettings,
    )
}

@Composable
private fun StatusCard(messageId: Int, actionLabelId: Int, onClick: () -> Unit) {
    // Shows the message on top and the action button below it. Both come from string resource ids,
    // so callers pass ids, not text.
    ElevatedCard(Modifier.fillMaxWidth(), shape = CardShape) {
        Text(stringResource(messageId), Modifier.padding(Dimens.medium))
        // The button only forwards the tap, and the card holds no state.
        TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = Dimens.small)) { Text(stringResource(actionLabelId)) }
    }
}

/**
 * Each card below only pairs a message with its action label, and all click behaviour comes from
 * the caller.
 */
@Composable
fun WifiDisabledCard(onClick: () -> Unit) = StatusCard(R.string.connect_wifi_disabled, R.string.connect_enable_wifi, onClick)

@Composable
fun WifiUnavailableCard(onClick: () -> Unit) = StatusCard(R.string.connect_wifi_unavailable, R.string.connect_wifi_reconnect, onClick)

@Composable
fun DownloadLimitCard(onClick: () -> Unit) = StatusCard(R.string.connect_download_limit, R.string.connect_load_data, onClick)

@Composable
fun DownloadErrorCard(onClick: () -> Unit) = StatusCard(R.string.connect_download_error, R.string.connect_download_again, onClick)

@Composable
fun PermissionCard(onClick: () -> Unit) = StatusCard(R.string.connect_permission_missing, R.string.connect_grant_permission, onClick)

@Composable
fun FooterCard(onClick: () -> Unit) = StatusCard(R.string.connect_manual_hint, R.string.connect_open_wifi_settings, onClick)
