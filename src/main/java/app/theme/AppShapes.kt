package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes by role. */
object AppShapes {
    val card = CardShape

    /** A label drawn along the bottom of a card. */
    val label = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)

    /** The game card above a review. */
    val gameCard = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    /** A game cover. */
    val cover = RoundedCornerShape(8.dp)

    /** A review under its game card. */
    val reviewCard = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    val roundedMedium = ButtonShape

    /** Chips, placeholders and the detail's cards. */
    val medium = ButtonShape

    /** A genre's or game mode's chip. */
    val chip = ButtonShape
}
