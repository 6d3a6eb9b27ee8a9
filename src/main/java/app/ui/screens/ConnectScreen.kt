/*
 * Shows the connection page: ConnectScreen gets a ConnectViewModel from Koin, collects its uiState
 * and passes that state, along with view-model method references, to the stateless ConnectContent.
 * ConnectContent places WifiStatusScreen inside a titled searchBarWithResource layout with back
 * navigation, and overlays a loading dialog while the state is loading. QrScannerCard keeps a
 * local zoom value that its scanner preview reads and ZoomSlider writes. The slider's bounds and
 * step count come from the state's minZoom and maxZoom.
 */
package app.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.R
import app.lifecycle.LifecycleEffect
import app.theme.CardShape
import app.theme.ScreenPadding
import app.theme.SliderHorizontalPadding
import app.theme.SliderVerticalPadding
import app.ui.components.BackNavigation
import app.ui.components.sliderColors
import app.ui.connect.ConnectUiState
import app.ui.connect.ConnectViewModel
import app.ui.dialogs.DataLoadingDialog
import app.ui4.WifiStatusScreen
import org.koin.androidx.compose.koinViewModel

@Composable
fun ConnectScreen() {
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, so the same view model
    // is reused across recompositions.
    val viewModel: ConnectViewModel = koinViewModel()
    // Each new emission from uiState triggers recomposition, and the delegate always reads the
    // latest value.
    val uiState by viewModel.uiState.collectAsState()

    // Forwards the lifecycle resume event to the view model's onResume.
    LifecycleEffect(
        onResume = viewModel::onResume
    )

    // Passing method references instead of the view model lets ConnectContent be driven by plain
    // state and lambdas.
    ConnectContent(
        state = uiState,
        onGoBack = viewModel::onGoBack,
        onScanQrCode = viewModel::onScanQrCode,
        onUpdateZoomLimit = viewModel::onUpdateZoomLimit,
        onManualConnect = viewModel::onManualConnect,
        onEnableWiFi = viewModel::onEnableWiFi,
        onOpenWifiSettings = viewModel::onOpenWifiSettings,
        onWiFiReconnect = viewModel::onWiFiReconnect,
        onDownloadDataAgain = viewModel::onDownloadDataAgain,
        onRequestStoragePermission = viewModel::onRequestStoragePermission,
        onRequestCameraPermission = viewModel::onRequestCameraPermission
    )
}

/**
 * The connection flow page.
 */
@Composable
fun ConnectContent(
    state: ConnectUiState,
    onGoBack: () -> Unit,
    onScanQrCode: (String) -> Unit,
    onUpdateZoomLimit: (Float, Float) -> Unit,
    onManualConnect: () -> Unit,
    onEnableWiFi: () -> Unit,
    onOpenWifiSettings: () -> Unit,
    onWiFiReconnect: () -> Unit,
    onDownloadDataAgain: () -> Unit,
    onRequestStoragePermission: () -> Unit,
    onRequestCameraPermission: () -> Unit
) {
    // The padding values from the layout are ignored here; the page is padded only by
    // ScreenPadding on the modifier.
    searchBarWithResource(
        titleResId = R.string.connect_title,
        modifier = Modifier.padding(ScreenPadding),
        navigation = BackNavigation(onGoBack)
    ) { _ ->
        WifiStatusScreen(
            state = state,
            onWiFiReconnect = onWiFiReconnect,
            onScanQrCode = onScanQrCode,
            onUpdateZoomLimit = onUpdateZoomLimit,
            onManualConnect = onManualConnect,
            onEnableWiFi = onEnableWiFi,
            onOpenWifiSettings = onOpenWifiSettings,
            onDownloadDataAgain = onDownloadDataAgain,
            onRequestStoragePermission = onRequestStoragePermission,
            onRequestCameraPermission = onRequestCameraPermission
        )
    }

    // Shown over the page only while isLoading is true, and the page stays composed underneath it.
    if (state.isLoading) {
        DataLoadingDialog()
    }
}

/**
 * The zoom state lives in this card so that both the preview and the slider share one value, which
 * resets to 1f if the card leaves composition.
 */
@Composable
fun QrScannerCard(
    state: ConnectUiState,
    onScanQrCode: (String) -> Unit,
    onUpdateZoomLimit: (Float, Float) -> Unit,
    onRequestCameraPermission: () -> Unit
) {
    // Current camera zoom, starting without magnification
    val zoomLevel = remember { mutableFloatStateOf(1f) }
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = CardShape
    ) {
        // The preview reads floatValue, so every slider move recomposes it with the new zoom.
        QrScannerPreview(
            zoom = zoomLevel.floatValue,
            onScanQrCode = onScanQrCode,
            onUpdateZoomLimit = onUpdateZoomLimit,
            onRequestCameraPermission = onRequestCameraPermission
        )
        // MutableFloatState is also a MutableState<Float>, so the slider writes into the same
        // state the preview reads.
        ZoomSlider(state, zoomLevel)
    }
}

/**
 * The opt-in covers the Material 3 Slider overload that takes custom thumb and track slots.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZoomSlider(
    state: ConnectUiState,
    zoomLevel: MutableState<Float>
) {
    val trackColor = Color.White
    // Both colour arguments get the same white at 60% alpha.
    val colors = sliderColors(trackColor.copy(alpha = 0.6f), trackColor.copy(alpha = 0.6f))
    val zoomRange = state.minZoom..state.maxZoom
    // For example, with minZoom 1 and maxZoom 26 the span is 25, so 25 / 10 = 2.5 truncates to 2
    // intermediate steps; any span under 10, or a non-positive one, gives 0 and a continuous
    // slider.
    val zoomSpan = state.maxZoom - state.minZoom
    Slider(
        value = zoomLevel.value,
        onValueChange = { zoomLevel.value = it },
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentHeight(Alignment.Bottom)
            .padding(horizontal = SliderHorizontalPadding, vertical = SliderVerticalPadding),
        colors = colors,
        // One step per 10 units of zoom range
        steps = if (zoomSpan > 0f) (zoomSpan / 10).toInt() else 0,
        thumb = {
            SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
        },
        track = { sliderState ->
            SliderDefaults.Track(sliderState = sliderState, colors = colors)
        },
        valueRange = zoomRange
    )
}
