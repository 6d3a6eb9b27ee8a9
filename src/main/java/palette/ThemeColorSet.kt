/*
 * Lets this package name the app's colour theme sets ThemeColorSet.
 */
package palette

typealias ThemeColorSet = app.theme.ThemeColorSet
