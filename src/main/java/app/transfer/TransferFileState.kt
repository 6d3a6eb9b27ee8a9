/*
 * Two names in the transfer package for one file entry of the transfer state.
 */
package app.transfer

typealias TransferFileState = app.feature.transfer.presentation.TransferViewModel.State.File

typealias TransferFileItem = app.feature.transfer.presentation.TransferViewModel.State.File
