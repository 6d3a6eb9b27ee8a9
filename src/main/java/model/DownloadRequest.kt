package model

import android.net.Uri
import java.util.Date

/** Where a file taken from the console stands: not fetched, being fetched, saved or failed. */
enum class DownloadStatus { IDLE, DOWNLOADING, DOWNLOADED, ERROR }

/** A file the console offers: its [fileName] at [url], its content [type] and, once saved, its [uri]. */
data class DownloadRequest(
    val fileName: String,
    val url: String,
    val createdAt: Date,
    val type: String,
    var uri: Uri?,
    val status: DownloadStatus,
)
