package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The theme chooser's shapes: [default] of a theme tile, [header] of the preview header (rounded at the bottom);
 * the outer corners of a two-column grid of six cards: [first] and [second] at the top, [fifth] and [sixth] at the bottom.
 */
object ThemeChooserShapes {
    val default = RoundedCornerShape(12.dp)
    val header = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    val first = RoundedCornerShape(topStart = 12.dp)
    val second = RoundedCornerShape(topEnd = 12.dp)
    val fifth = RoundedCornerShape(bottomStart = 12.dp)
    val sixth = RoundedCornerShape(bottomEnd = 12.dp)
}
