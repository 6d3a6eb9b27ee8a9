package transfer

import download.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import model.DownloadRequest
import kotlin.coroutines.Continuation

/**
 * Fetches the file of [request] from the console: the entry shows DOWNLOADING, then DOWNLOADED with
 * the saved file, or ERROR when the fetch fails.
 */
class DownloadAction(
    private val viewModel: TransferViewModel,
    private val request: DownloadRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateFile(request) { copy(status = DownloadStatus.DOWNLOADING) }
        viewModel.transferFile(request)
    }
}
