/*
 * Lays out the Wi-Fi connection screen as a vertically scrolling column with the connection
 * header, a stack of status cards and a compatibility hint, plus a footer area pinned at the
 * bottom. Which card shows is driven by state.status, each wrapped in AnimatedVisibility so it
 * animates in and out as the status changes. Every click is forwarded to the matching callback
 * passed in, so the screen keeps no state of its own beyond the scroll position.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.transfer.ConnectUiState
import app.transfer.ConnectionStatus
import app.transfer.TransferFileState
import app.ui.screens.ConnectHeader
import app.ui.screens.HintText
import app.ui2.BottomSpacer
import cz.bramenex.switchbuddy.R

@Composable
fun WifiStatusScreen(state: ConnectUiState, onRetry: (TransferFileState) -> Unit, onDownload: (BaseGame?, ServerGame?) -> Unit, onCancel: () -> Unit, onWifiDisabledClick: () -> Unit, onWifiUnavailableClick: () -> Unit, onDownloadLimitClick: () -> Unit, onDownloadErrorClick: () -> Unit, onPermissionClick: () -> Unit, onFooterClick: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ConnectHeader(state, onRetry = onRetry, onDownload = onDownload, onCancel = onCancel)
            Spacer(Modifier.height(Dimens.sectionSpacing))
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                AnimatedVisibility(visible = state.status == ConnectionStatus.WIFI_DISABLED) { WifiDisabledCard(onWifiDisabledClick) }
                AnimatedVisibility(visible = state.status == ConnectionStatus.WIFI_UNAVAILABLE) { WifiUnavailableCard(onWifiUnavailableClick) }
                // Shown alongside the unavailable card only after repeated attempts: with
                // connectionAttempts 2 both cards show, with 1 only the unavailable card.
                AnimatedVisibility(visible = state.status == ConnectionStatus.WIFI_UNAVAILABLE && state.connectionAttempts > 1) { DownloadLimitCard(onDownloadLimitClick) }
                AnimatedVisibility(visible = state.status == ConnectionStatus.DOWNLOAD_ERROR) { DownloadErrorCard(onDownloadErrorClick) }
                AnimatedVisibility(visible = state.status == ConnectionStatus.PERMISSION_NOT_GRANTED) { PermissionCard(onPermissionClick) }

                // Always shown, whatever the status.
                HintText(stringResource(R.string.compatibility_error), Modifier.fillMaxWidth(), emphasized = false)
            }
            BottomSpacer()
        }

        // Declared after the scrolling column inside the Box, so it draws on top of it, anchored
        // to the bottom centre.
        Column(Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(visible = false) { FooterCard(onFooterClick) }
        }
    }
}
