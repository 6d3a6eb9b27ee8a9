package app.ui.connect

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.base.StateViewModel
import app.messages.Messages
import app.permissions.CameraPermissionRequest
import app.permissions.MediaPermissionRequest
import app.permissions.StoragePermissionChecker
import app.result.ApiSuccess
import app.result.Failure
import app.wifi.WifiConnector
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import host.PermissionHostImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import qr.QrResult
import repository.RemoteTransferRepository
import repository.TransferRepository
import status.PermissionStatus
import java.util.Calendar

/** Where the connection to the console stands. */
enum class ConnectionStatus { WIFI_DISABLED, WIFI_UNAVAILABLE, DOWNLOAD_ERROR, PERMISSION_NOT_GRANTED }

/**
 * The console connection: [isLoading] while data loads, [scanning] while the camera looks for
 * the console's QR code (within the camera's [minZoom]..[maxZoom]), the [scannedCodes] that did
 * not help and the [lastScan] time, the [status], [invalidQrCode] after an unusable code, the
 * network [qrResult] found and the [connectionAttempts] made.
 */
data class ConnectUiState(
    val isLoading: Boolean = false,
    val scanning: Boolean = true,
    val isConnected: Boolean = false,
    val minZoom: Float = 1f,
    val maxZoom: Float = 1f,
    val scannedCodes: List<String> = emptyList(),
    val lastScan: Calendar? = null,
    val status: ConnectionStatus? = null,
    val invalidQrCode: Boolean = false,
    val qrResult: QrResult? = null,
    val connectionAttempts: Int = 0,
    val consoleName: String? = null,
) {
    companion object {
        /** copy in the static form merged function references call (a set bit of [mask] keeps that field). */
        fun copy(
            s: ConnectUiState, isLoading: Boolean, scanning: Boolean, isConnected: Boolean, minZoom: Float,
            maxZoom: Float, scannedCodes: List<String>?, lastScan: Calendar?, status: ConnectionStatus?,
            invalidQrCode: Boolean, qrResult: QrResult?, connectionAttempts: Int, consoleName: String?, mask: Int,
        ) = ConnectUiState(
            if (mask and 1 == 0) isLoading else s.isLoading,
            if (mask and 2 == 0) scanning else s.scanning,
            if (mask and 4 == 0) isConnected else s.isConnected,
            if (mask and 8 == 0) minZoom else s.minZoom,
            if (mask and 16 == 0) maxZoom else s.maxZoom,
            if (mask and 32 == 0) scannedCodes!! else s.scannedCodes,
            if (mask and 64 == 0) lastScan else s.lastScan,
            if (mask and 128 == 0) status else s.status,
            if (mask and 256 == 0) invalidQrCode else s.invalidQrCode,
            if (mask and 512 == 0) qrResult else s.qrResult,
            if (mask and 1024 == 0) connectionAttempts else s.connectionAttempts,
            if (mask and 2048 == 0) consoleName else s.consoleName,
        )
    }
}

/**
 * Connects to the console by its Wi-Fi QR code ([onScanQrCode]): joins its network ([wifi]),
 * loads its listing from [remote] into [transfers] and opens the transfer ([openTransfer]).
 * Failures are told on [messages] or as the [ConnectUiState.status]; [close] leaves the screen.
 */
class ConnectViewModel(
    val messages: Messages,
    private val wifi: WifiConnector,
    private val remote: RemoteTransferRepository,
    private val transfers: TransferRepository,
    private val permissions: PermissionHostImpl,
    private val context: Context,
    private val openTransfer: () -> Unit,
    private val close: () -> Unit,
) : StateViewModel<ConnectUiState>(ConnectUiState()) {
    val uiState get() = state

    fun onScanQrCode(text: String) = app.ui.adapter.FunctionAdapter(this, 22).invoke(text)

    /** The camera's zoom range. */
    fun onUpdateZoomLimit(min: Float, max: Float) = setState(currentState().copy(minZoom = min, maxZoom = max))

    fun onGoBack() = close()

    /** Back on screen: Wi-Fi off or storage access missing show their card; both fixed clear it. */
    fun onResume() = updateState {
        val storageMissing = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && StoragePermissionChecker(permissions).checkPermission() != PermissionStatus.Granted
        when {
            !wifi.isWifiEnabled() -> copy(status = ConnectionStatus.WIFI_DISABLED)
            storageMissing -> copy(status = ConnectionStatus.PERMISSION_NOT_GRANTED)
            status == ConnectionStatus.WIFI_DISABLED || status == ConnectionStatus.PERMISSION_NOT_GRANTED -> copy(status = null)
            else -> this
        }
    }

    /** Joins the network of [qr]; once joined, loads the console's listing. */
    suspend fun connect(qr: QrResult) {
        updateState { copy(isLoading = true, status = null) }
        val joined = withTimeoutOrNull(JOIN_TIMEOUT_MS) { wifi.connect(qr) } == true
        Analytics.logEvent(if (joined) AnalyticsEvent.ScanQrCode.RESULT_WIFI_CONNECT_SUCCESS else AnalyticsEvent.ScanQrCode.RESULT_WIFI_CONNECT_FAILED)
        if (!joined) {
            wifi.release()
            updateState { copy(isLoading = false, status = ConnectionStatus.WIFI_UNAVAILABLE) }
            return
        }
        updateState { copy(isConnected = true) }
        loadData()
    }

    /** Loads the console's listing; on success it is kept for the transfer screen, which opens. */
    suspend fun loadData() {
        Analytics.logEvent(AnalyticsEvent.ScanQrCode.ACTION_LOAD_NINTENDO_DATA)
        updateState { copy(isLoading = true, status = null) }
        when (val result = remote.fetchNintendoData()) {
            is ApiSuccess -> {
                Analytics.logEvent(AnalyticsEvent.ScanQrCode.RESULT_LOAD_DATA_SUCCESS)
                transfers.setNintendoData(result.data)
                updateState { copy(isLoading = false, consoleName = result.data.consoleName) }
                openTransfer()
            }
            is Failure -> {
                Analytics.logEvent(AnalyticsEvent.ScanQrCode.RESULT_LOAD_DATA_FAILED)
                updateState { copy(isLoading = false, status = ConnectionStatus.DOWNLOAD_ERROR) }
            }
        }
    }

    /** Tries the scanned network again, or scans again when none was read. */
    fun onWiFiReconnect() {
        Analytics.logEvent(AnalyticsEvent.ScanQrCode.CLICK_WIFI_RECONNECT)
        val qr = currentState().qrResult ?: return updateState { copy(scanning = true, status = null) }
        updateState { copy(connectionAttempts = connectionAttempts + 1) }
        launchJob { connect(qr) }
    }

    /** Loads the listing over the network the phone is on (joined by hand in the Wi-Fi settings). */
    fun onManualConnect() {
        Analytics.logEvent(AnalyticsEvent.ScanQrCode.CLICK_LOAD_NINTENDO_DATA)
        launchJob { loadData() }
    }

    fun onDownloadDataAgain() = onManualConnect()

    fun onEnableWiFi() {
        Analytics.logEvent(AnalyticsEvent.ScanQrCode.CLICK_ENABLE_WIFI)
        start(Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.Panel.ACTION_WIFI else Settings.ACTION_WIFI_SETTINGS))
    }

    fun onOpenWifiSettings() {
        Analytics.logEvent(AnalyticsEvent.ScanQrCode.CLICK_OPEN_WIFI_SETTINGS)
        start(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun start(intent: Intent) = context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** Asks for storage (media) access; the answer refreshes the status. */
    fun onRequestStoragePermission() {
        val answer = MediaPermissionRequest(permissions).request()
        launchJob { answer.first(); onResume() }
    }

    /** Asks for the camera; refused, the permission card shows. */
    fun onRequestCameraPermission() {
        val answer = CameraPermissionRequest(permissions).request()
        launchJob {
            val granted = answer.first() == true
            updateState { copy(status = if (granted) null else ConnectionStatus.PERMISSION_NOT_GRANTED) }
        }
    }

    private companion object {
        const val JOIN_TIMEOUT_MS = 30_000L
    }
}
