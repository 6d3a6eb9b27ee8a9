package app.display

import app.ui.screens.Dimension
import app.ui.screens.ZeroDimension

internal data class PixelSize(
    val width: Dimension,
    val height: Dimension
) {
    /**
     * Prints as "Size(...)" rather than the data-class default "PixelSize(...)".
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ZERO = PixelSize(ZeroDimension, ZeroDimension)
    }
}
