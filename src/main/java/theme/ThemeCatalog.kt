/*
 * Lets this package name app.themes.ThemeCatalog as ThemeCatalog.
 */
package theme

typealias ThemeCatalog = app.themes.ThemeCatalog
