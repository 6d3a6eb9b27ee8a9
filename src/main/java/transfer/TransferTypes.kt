/*
 * Gives this package short names for the transfer and connect view models and their state types.
 */
package transfer

typealias TransferViewModel = app.feature.transfer.presentation.TransferViewModel

typealias TransferFileState = app.feature.transfer.presentation.TransferViewModel.State.File

typealias ConnectViewModel = app.ui.connect.ConnectViewModel

typealias ConnectState = app.ui.connect.ConnectUiState
