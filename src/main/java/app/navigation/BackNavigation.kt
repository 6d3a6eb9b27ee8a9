/*
 * Lets app.navigation use the screens package's BackNavigation under the same name.
 */
package app.navigation

typealias BackNavigation = app.ui.screens.BackNavigation
