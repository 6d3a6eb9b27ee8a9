package app.transfer

typealias TransferFileState = app.feature.transfer.presentation.TransferViewModel.State.File
