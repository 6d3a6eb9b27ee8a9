/*
 * Holds a width and a height as Coil dimensions, with a companion constant whose two sides are
 * both undefined.
 */
package app.display


internal data class PixelSize(
    val width: coil.size.Dimension,
    val height: coil.size.Dimension
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ZERO = PixelSize(coil.size.Dimension.Undefined, coil.size.Dimension.Undefined)
    }
}
