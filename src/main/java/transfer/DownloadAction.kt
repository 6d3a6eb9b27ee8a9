package transfer

import download.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DownloadRequest
import okhttp3.Request
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Fetches the file of [request] into the app's files folder: the entry shows DOWNLOADING, then
 * DOWNLOADED with the saved file, or ERROR when the fetch fails.
 */
class DownloadAction(
    private val viewModel: TransferViewModel,
    private val request: DownloadRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateFile(request) { copy(status = DownloadStatus.DOWNLOADING) }
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                val context = viewModel.contextRef.ref.context
                val target = File(File(context.filesDir, "transfer").apply { mkdirs() }, File(request.fileName).name)
                viewModel.client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
                    check(response.isSuccessful) { response.message }
                    target.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                target
            }.getOrNull()
        }
        viewModel.updateFile(request) {
            if (saved == null) copy(status = DownloadStatus.ERROR) else copy(status = DownloadStatus.DOWNLOADED, uri = saved)
        }
    }
}
