/*
 * Makes the theme chooser's view model and state available under this screens package.
 */
package app.ui.screens

typealias ChooseThemeViewModel = themechooser.ChooseThemeViewModel

typealias ChooseThemeState = themechooser.ChooseThemeState
