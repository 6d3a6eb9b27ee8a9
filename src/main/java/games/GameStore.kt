/*
 * Lets this package name the preference-backed game store as GameStore.
 */
package games

typealias GameStore = app.prefs.GameStore
