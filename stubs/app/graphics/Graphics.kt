// Bridge: Compose graphics names as app.dispatch3 imports them (`app.graphics.Graphics`):
// Color.toArgb() and RectangleShape.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object Graphics {
    /** Color.toArgb() */
    fun toArgb(color: Color): Int = color.toArgb()
    /** RectangleShape */
    val RectangleShape: Shape get() = androidx.compose.ui.graphics.RectangleShape
}
