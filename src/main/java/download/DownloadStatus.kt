/*
 * Lets download code name model.DownloadStatus as DownloadStatus.
 */
package download

typealias DownloadStatus = model.DownloadStatus
