package app.topbar

/** A top bar's back button. */
typealias BackAction = app.ui.screens.BackNavigation
