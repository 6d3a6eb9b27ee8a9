/*
 * Lets app.navstate code use app.navigation.state.NavigationState under the same name.
 */
package app.navstate

typealias NavigationState = app.navigation.state.NavigationState
