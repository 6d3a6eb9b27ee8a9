package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes by role. */
object AppShapes {
    val card = CardShape

    /** The small label on a card, such as a release date. */
    val label = RoundedCornerShape(8.dp)
}
