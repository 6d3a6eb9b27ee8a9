/*
 * Binds a fixed TransferFileState to a callback so it runs as a no-argument action.
 */
package app.ui4

import app.transfer.TransferFileState

class WrappedAction(private val callback: (transferFileState: TransferFileState) -> Unit, private val transferFileState: TransferFileState) : () -> Unit {
    override fun invoke() = callback(transferFileState)
}
