package app.feature.transfer.presentation

import app.base.StateViewModel
import download.DownloadStatus
import files.ContextHolder
import model.DownloadRequest
import okhttp3.OkHttpClient
import refs.Ref
import java.io.File

/**
 * The files taken from the console ([State.files], under [State.title]): a file is shared, shown
 * ([contextRef], [showFile]) or downloaded with [client]; [close] leaves the screen.
 */
class TransferViewModel(
    val contextRef: Ref<ContextHolder>,
    val showFile: Ref<ContextHolder>,
    val client: OkHttpClient,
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

    /** Shows the console's [files] under [title]. */
    fun show(title: String, files: List<DownloadRequest>) = setState(State(title, files.map { State.File(it) }))

    /** Replaces the entry of [request]'s file with [change] applied. */
    fun updateFile(request: DownloadRequest, change: State.File.() -> State.File) = setState(
        currentState().let { s -> s.copy(files = s.files.map { if (it.request.fileName == request.fileName) it.change() else it }) }
    )

    fun onShareFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 23).invoke(file)

    fun onShowFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 24).invoke(file)

    fun onDownloadFile(file: State.File) = app.ui.adapter.FunctionAdapter(this, 25).invoke(file)

    fun onGoBack() = close()

    val analytics = lazy { app.analytics.events.EventLog() }
}
