package app.action

/** A user action of a screen, handed to the screen's view model. */
interface ScreenAction
