/*
 * Exposes app.theme's AppShapes under this package, so both names refer to one object.
 */
package app.ui.theme

typealias AppShapes = app.theme.AppShapes
