/*
 * AppTheme in this package names the ThemeColorSet enum.
 */
package app.appearance

typealias AppTheme = app.theme.ThemeColorSet
