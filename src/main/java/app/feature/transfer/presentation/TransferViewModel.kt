package app.feature.transfer.presentation

import android.content.SharedPreferences
import app.base.StateViewModel
import app.result.ApiSuccess
import app.wifi.WifiConnector
import download.DownloadStatus
import files.ContextHolder
import model.DownloadRequest
import model.TransferResult
import refs.Ref
import repository.RemoteTransferRepository
import repository.TransferRepository
import java.io.File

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
            val uri: java.io.File? = null,
            val contentType: String = request.type,
        )
    }

    /** The settings file where the transfer keeps its counts. */
    class Preferences(val preferences: SharedPreferences)

    init {
        launchJob { transfers.nintendoData.collect { if (it != null) onNintendoData(it) } }
    }

    /** Shows the console's listing. */
    fun onNintendoData(data: TransferResult) = show(data.consoleName, data.files)

    /** Shows the console's [files] under [title]. */
    fun show(title: String, files: List<DownloadRequest>) =
        setState(State(title, files.map { State.File(it, uri = it.uri?.path?.let(::File)) }))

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
