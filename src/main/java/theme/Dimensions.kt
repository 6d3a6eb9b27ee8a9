/*
 * Names app.theme.Dimens as Dimensions inside this package.
 */
package theme

typealias Dimensions = app.theme.Dimens
