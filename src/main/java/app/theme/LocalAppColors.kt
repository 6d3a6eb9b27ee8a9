package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The theme's colour scheme as a composition local: AppTheme.colorLocal. */
val LocalAppColors get() = AppTheme.colorLocal

/** The ripple clip of a tappable header. */
val ClickableShape = RoundedCornerShape(8.dp)
