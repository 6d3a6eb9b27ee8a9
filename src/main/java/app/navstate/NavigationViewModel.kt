/*
 * Lets app.navstate code use app.navigation.NavigationViewModel under the same name.
 */
package app.navstate

typealias NavigationViewModel = app.navigation.NavigationViewModel
