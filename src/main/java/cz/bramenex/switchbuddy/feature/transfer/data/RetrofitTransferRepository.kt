/*
 * Fetches the listing and downloads files on the IO dispatcher, and turns thrown exceptions and
 * unsuccessful responses into logged ApiResult failures. A download reuses an already saved file
 * if there is one; otherwise it streams the body into the storage directory. It then asks the
 * media scanner to index the file and notifies the saver's listener. On success the uri is set
 * both on the passed request and on the returned copy.
 */
package cz.bramenex.switchbuddy.feature.transfer.data

import analytics.Analytics
import android.media.MediaScannerConnection
import android.net.Uri
import errors.AppError
import files.FileSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DownloadRequest
import model.TransferResult
import repository.RemoteTransferRepository
import result.Failure
import result.ApiFailures
import result.ApiResult
import result.ApiSuccess
import storage.FileStorage
import storage.MediaScanListener
import java.io.File
import java.io.FileOutputStream

class RetrofitTransferRepository(private val service: NintendoApiService, private val fileSaver: FileSaver) : RemoteTransferRepository {
    /**
     * When FileStorage already has a uri for this name, the network is skipped. The caller's
     * request is changed as well as copied, so both carry the uri.
     */
    override suspend fun downloadFile(file: DownloadRequest): ApiResult<DownloadRequest> {
        return withContext(Dispatchers.IO) {
            // A file already saved under the same name is reused without downloading
            val existingUri = FileStorage.findUri(file.fileName)
            if (existingUri != null) {
                file.uri = existingUri
                return@withContext ApiSuccess(file.copy(uri = existingUri))
            }
            // Transport errors end up here, and the return exits withContext, not just the try
            // block.
            val response = try {
                service.getFile(file.url)
            } catch (e: Exception) {
                Analytics.logException(e)
                return@withContext ApiFailures.create(AppError(throwable = e))
            }
            val body = response.body()
            // A non-2xx status or an empty body becomes a failure that carries the HTTP status
            // message.
            if (!response.isSuccessful || body == null) {
                val message = response.message()
                Analytics.logException(Exception(message))
                return@withContext ApiFailures.create(AppError(message = message))
            }
            val fileName = file.fileName
            val storage = fileSaver.storage
            // A uri found at this point is used as is, and the downloaded body is not written.
            val savedUri = FileStorage.findUri(fileName)
            val saved: ApiResult<Uri> = if (savedUri != null) {
                ApiSuccess(savedUri)
            } else {
                val directory = FileStorage.directory
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val target = File(directory, fileName)
                try {
                    // Names that resolve outside the directory are rejected before anything is
                    // written.
                    if (!isInsideDirectory(directory, target)) {
                        ApiFailures.create(AppError(message = "Invalid file name"))
                    } else {
                        // write reports its own errors as a Failure; exceptions it throws are
                        // caught below and logged.
                        val written = FileStorage.write(body, FileOutputStream(target))
                        if (written is Failure) {
                            ApiFailures.create(written.error)
                        } else {
                            ApiSuccess(Uri.fromFile(target))
                        }
                    }
                } catch (e: Exception) {
                    Analytics.logException(e)
                    ApiFailures.create(AppError(throwable = e))
                }
            }
            // A body that was not written is closed too.
            body.close()
            // Let the media scanner index the saved file
            saved.getOrNull()?.path?.let { path ->
                MediaScannerConnection.scanFile(storage.context, arrayOf(path), null, MediaScanListener())
            }
            // The listener hears only about successes, after the scan has been requested.
            if (saved is ApiSuccess) {
                fileSaver.savedListener.onFileSaved()
            }
            // A failure is rebuilt from its error so that the result fits
            // ApiResult<DownloadRequest>.
            when (saved) {
                is Failure -> ApiFailures.create(saved.error)
                is ApiSuccess -> {
                    file.uri = saved.data
                    ApiSuccess(file.copy(uri = saved.data))
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." is resolved first. With directory /d, "a.jpg" gives
     * /d/a.jpg and passes, while "../a.jpg" gives /a.jpg and fails. The trailing separator stops a
     * sibling such as /d2 from matching /d.
     */
    private fun isInsideDirectory(directory: File, target: File): Boolean {
        val basePath = directory.canonicalFile.path
        val targetPath = target.canonicalFile.path
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Follows the same error path as downloadFile: a thrown error keeps its exception, a bad
     * response keeps its status message, and a success is mapped to a TransferResult.
     */
    override suspend fun fetchNintendoData(): ApiResult<TransferResult> {
         return withContext(Dispatchers.IO) {
             val response = try {
                 service.getNintendoData()
             } catch (e: Exception) {
                 Analytics.logException(e)
                 return@withContext ApiFailures.create(AppError(throwable = e))
             }
             val data = response.body()
             if (response.isSuccessful && data != null) {
                 ApiSuccess(data.map())
             } else {
                 val message = response.message()
                 Analytics.logException(Exception(message))
                 ApiFailures.create(AppError(message = message))
             }
        }
    }
}
