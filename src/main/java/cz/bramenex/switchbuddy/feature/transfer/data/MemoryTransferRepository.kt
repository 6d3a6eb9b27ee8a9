/*
 * Holds the current transfer listing in memory as a state flow, plus a flag that turns true once
 * any listing has been stored. updateFileData replaces one file's entry under a mutex, so
 * concurrent updates cannot lose each other's changes.
 */
package cz.bramenex.switchbuddy.feature.transfer.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.DownloadRequest
import model.TransferResult
import repository.TransferRepository

class MemoryTransferRepository : TransferRepository {
    /**
     * This is a plain field that the mutex does not guard; only setAfterTransfer can turn it back
     * to false.
     */
    private var isAfterTransfer = false
    private val mutex = Mutex()

    override fun isAfterTransfer(): Boolean {
        return isAfterTransfer
    }

    fun setAfterTransfer(isAfterTransfer: Boolean) {
        this.isAfterTransfer = isAfterTransfer
    }

    private val _nintendoData = MutableStateFlow<TransferResult?>(null)

    /**
     * filterNotNull makes collectors wait for the first listing and skips any null stored later.
     */
    override val nintendoData: Flow<TransferResult?> = _nintendoData.asStateFlow().filterNotNull()

    override suspend fun setNintendoData(nintendoData: TransferResult?) {
        _nintendoData.value = nintendoData
        setAfterTransfer(true)
    }

    override suspend fun updateFileData(fileData: DownloadRequest) {
        mutex.withLock {
            val listing = _nintendoData.first() ?: return
            val files = listing.files.toMutableList()
            // The entry is matched by fileName and put back at the same index, so updating b in
            // [a, b, c] gives [a, b', c]; an unknown name leaves the list unchanged.
            val index = files.indexOfFirst { it.fileName == fileData.fileName }
            if (index >= 0) {
                files.removeAt(index)
                files.add(index, element = fileData)
            }
            _nintendoData.value = TransferResult(listing.consoleName, files)
        }
    }
}
