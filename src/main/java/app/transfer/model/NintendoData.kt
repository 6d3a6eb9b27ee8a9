package app.transfer.model

/** The console's listing as the transfer reads it. */
typealias NintendoData = model.TransferResult

typealias TransferStatus = model.DownloadStatus
