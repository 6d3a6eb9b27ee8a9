// Bridge: Coil's size Dimension under the names the app's copies of Coil code use
// (`Dimension`, `FixedDimension` = Dimension.Pixels, `ZeroDimension` = Dimension.Undefined).
package app.ui.screens

typealias Dimension = coil.size.Dimension
typealias FixedDimension = coil.size.Dimension.Pixels
typealias ZeroDimension = coil.size.Dimension.Undefined
