package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The theme chooser's shapes: [default] of a theme tile, [header] of the preview header (rounded at the bottom). */
object ColorTokens {
    val default = RoundedCornerShape(12.dp)
    val header = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
}
