/*
 * Gives the transfer package short names for the connect screen's state types.
 */
package app.transfer

typealias ConnectUiState = app.ui.connect.ConnectUiState

typealias ConnectionStatus = app.ui.connect.ConnectionStatus
