package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a loading placeholder card. */
val ColorScheme.placeholderContainer: Color get() = onSurface.copy(alpha = 0.12f)

/** The colour behind a label's text on a card, such as a release date. */
val ColorScheme.labelContainer: Color get() = Color.Black.copy(alpha = 0.4f)
