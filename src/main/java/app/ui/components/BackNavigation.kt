package app.ui.components

/** A top bar's back button. */
typealias BackNavigation = app.ui.screens.BackNavigation
