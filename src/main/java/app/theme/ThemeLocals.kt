package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The theme's colour scheme as a composition local: AppTheme.colorLocal. */
val LocalAppColorScheme get() = AppTheme.colorLocal

/** The theme's typography as a composition local: AppTheme.typographyLocal. */
val LocalAppTypography get() = AppTheme.typographyLocal

/** Shape of the app's content cards. */
val CardShape = RoundedCornerShape(16.dp)

/** Shape of the app's buttons. */
val ButtonShape = RoundedCornerShape(12.dp)

/** The theme's colour scheme local under the name lowered lambdas import: AppTheme.colorLocal. */
val colorLocal get() = AppTheme.colorLocal

/** The theme's typography local under the name lowered lambdas import: AppTheme.typographyLocal. */
val typographyLocal get() = AppTheme.typographyLocal
