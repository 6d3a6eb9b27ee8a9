package app.ui.screens

/** The crown row and label contents (app.ui.components), by the name Buttons uses. */
typealias GameButtonContent = app.ui.components.GameButtonContent
