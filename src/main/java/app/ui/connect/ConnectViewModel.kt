package app.ui.connect

import app.base.StateViewModel
import app.messages.Messages
import qr.QrResult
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
 * Connects to the console by its Wi-Fi QR code ([onScanQrCode]); failures are told on [messages];
 * [close] leaves the screen.
 */
class ConnectViewModel(val messages: Messages, private val close: () -> Unit) :
    StateViewModel<ConnectUiState>(ConnectUiState()) {
    fun onScanQrCode(text: String) = app.ui.adapter.FunctionAdapter(this, 22).invoke(text)

    /** The camera's zoom range. */
    fun onUpdateZoomLimit(min: Float, max: Float) = setState(currentState().copy(minZoom = min, maxZoom = max))

    fun onGoBack() = close()
}
