/*
 * Lets this package name app.theme.AppShapes as AppShapes.
 */
package theme

typealias AppShapes = app.theme.AppShapes
