/*
 * Lets code in the themes package name app.theme's colour enum directly.
 */
package app.themes

typealias ThemeColorSet = app.theme.ThemeColorSet
