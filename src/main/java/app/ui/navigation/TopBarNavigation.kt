package app.ui.navigation

/** The navigation button at the start of a top bar and what a click on it does. */
abstract class TopBarNavigation(val onClick: () -> Unit)
