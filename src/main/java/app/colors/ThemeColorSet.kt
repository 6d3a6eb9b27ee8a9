/*
 * Names app.theme.ThemeColorSet in the app.colors package.
 */
package app.colors

typealias ThemeColorSet = app.theme.ThemeColorSet
