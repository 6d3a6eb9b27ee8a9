package app.feature.transfer.presentation

import android.content.SharedPreferences
import app.base.StateViewModel
import app.result.ApiSuccess
import app.wifi.WifiConnector
import download.DownloadStatus
import files.ContextHolder
import model.DownloadRequest
import refs.Ref
import repository.RemoteTransferRepository
import repository.TransferRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import store.ReferenceCollector

/**
 * The files taken from the console ([State.files], under [State.title]), as [transfers] holds its
 * listing: a file is shared, shown ([contextRef], [showFile]) or fetched from [remote]; [close]
 * leaves the screen. [wifiConnector] holds the console's network and [transferPreferences] the
 * count of transferred files.
 */
class TransferViewModel(
    val contextRef: Ref<ContextHolder>,
    val showFile: Ref<ContextHolder>,
    private val transfers: TransferRepository,
    private val remote: RemoteTransferRepository,
    val wifiConnector: WifiConnector,
    val transferPreferences: Preferences,
    private val close: () -> Unit,
) : StateViewModel<TransferViewModel.State>(State("", emptyList())) {
    data class State(val title: String, val files: List<File>) {
        /** One file of the console: its [request], saved copy [uri] and [contentType]. */
        data class File(
            val request: DownloadRequest,
            val status: DownloadStatus = request.status,
            val uri: java.io.File? = request.uri?.path?.let(::File),
            val contentType: String = request.type,
        )
    }

    /** The settings file where the transfer keeps its counts. */
    class Preferences(val preferences: SharedPreferences)

    init {
        // Each listing shows its files, starts the transfer of a listing that has not begun and
        // counts a fully transferred one (store.ReferenceCollector kind 5).
        launchJob { transfers.nintendoData.filterNotNull().collect(ReferenceCollector(this@TransferViewModel, 5)) }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) = launchJob(block)

    /** Replaces the entry of [request]'s file with [change] applied. */
    fun updateFile(request: DownloadRequest, change: State.File.() -> State.File) = setState(
        currentState().let { s -> s.copy(files = s.files.map { if (it.request.fileName == request.fileName) it.change() else it }) }
    )

    /** Fetches and saves [request]'s file; the listing then holds it as DOWNLOADED with its uri, or as ERROR. */
    suspend fun transferFile(request: DownloadRequest) {
        val saved = (remote.downloadFile(request) as? ApiSuccess)?.data
        transfers.updateFileData(saved?.copy(status = DownloadStatus.DOWNLOADED) ?: request.copy(status = DownloadStatus.ERROR))
    }

    fun onShareFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 23).invoke(file)

    fun onShowFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 24).invoke(file)

    fun onDownloadFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 25).invoke(file)

    fun onGoBack() = close()

    val analytics = lazy { app.analytics.events.EventLog() }
}
