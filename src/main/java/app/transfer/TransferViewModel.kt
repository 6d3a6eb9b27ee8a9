/*
 * Lets the transfer package name the transfer view model directly.
 */
package app.transfer

typealias TransferViewModel = app.feature.transfer.presentation.TransferViewModel
