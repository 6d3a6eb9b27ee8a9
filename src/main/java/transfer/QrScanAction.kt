package transfer

import kotlinx.coroutines.CoroutineScope
import qr.QrResult
import kotlin.coroutines.Continuation

/**
 * Takes the console's network from its QR code: scanning stops, the network is kept for the
 * connection and the attempt is counted; then the network is joined and the console's listing loaded.
 */
class QrScanAction(
    private val viewModel: ConnectViewModel,
    private val result: QrResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState {
            copy(scanning = false, invalidQrCode = false, qrResult = result, connectionAttempts = connectionAttempts + 1)
        }
        viewModel.connect(result)
    }
}
