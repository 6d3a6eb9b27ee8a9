package model

/** The console's listing: its [consoleName] and the [files] it offers. */
data class TransferResult(val consoleName: String, val files: List<DownloadRequest>)
