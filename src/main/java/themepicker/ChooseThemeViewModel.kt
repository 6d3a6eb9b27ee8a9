/*
 * Reuses the themechooser view model and state under the themepicker package.
 */
package themepicker

typealias ChooseThemeViewModel = themechooser.ChooseThemeViewModel

typealias ChooseThemeState = themechooser.ChooseThemeState
