/*
 * Lets this package name app.theme.ThemeColorSet as ThemeColorSet.
 */
package theme

typealias ThemeColorSet = app.theme.ThemeColorSet
