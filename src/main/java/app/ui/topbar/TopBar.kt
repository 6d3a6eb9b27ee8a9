package app.ui.topbar

/** A top bar's back button. */
typealias BackNavigation = app.ui.screens.BackNavigation

/** An icon action at the end of a top bar. */
typealias TopBarAction = app.ui.screens.SearchAction
