package repository

import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import model.DownloadRequest
import model.TransferResult

/** The console's listing as the app keeps it, and whether a transfer has happened. */
interface TransferRepository {
    fun isAfterTransfer(): Boolean

    val nintendoData: Flow<TransferResult?>

    suspend fun setNintendoData(nintendoData: TransferResult?)

    suspend fun updateFileData(fileData: DownloadRequest)
}

/** The console itself: its listing and its files. */
interface RemoteTransferRepository {
    suspend fun downloadFile(file: DownloadRequest): ApiResult<DownloadRequest>

    suspend fun fetchNintendoData(): ApiResult<TransferResult>
}
