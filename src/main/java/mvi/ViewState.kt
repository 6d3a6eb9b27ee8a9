package mvi

/** The state of one screen, as its view model holds and shows it. */
interface ViewState
