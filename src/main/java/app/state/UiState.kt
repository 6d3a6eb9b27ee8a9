package app.state

/**
 * Lets app.state code refer to mvi.ViewState under the name UiState.
 */
typealias UiState = mvi.ViewState
