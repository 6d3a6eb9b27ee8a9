/*
 * Turns the console listing into a TransferResult of idle download requests that have no saved uri
 * yet.
 */
package cz.bramenex.switchbuddy.feature.transfer.data

import model.DownloadRequest
import model.DownloadStatus
import model.TransferResult
import java.util.Date

/**
 * The suffix check is case-sensitive: only names ending in ".mp4" count as video, and everything
 * else, including ".MP4", is treated as an image.
 */
fun getContentType(fileName: String) =
    if (fileName.endsWith(".mp4")) "video/mp4" else "image/jpg"

fun NintendoDataTo.map() = TransferResult(consoleName, fileNames.map(::mapToFilesData))

private fun mapToFilesData(fileName: String) = DownloadRequest(
    fileName = fileName,
    url = NintendoApiService.getFileUrl(fileName),
    createdAt = Date(),
    type = getContentType(fileName),
    uri = null,
    status = DownloadStatus.IDLE,
)
