package theme

import app.theme.AppTheme

/** The theme's composition locals under the names lowered code reads. */
object ThemeLocals {
    val LocalTypography get() = AppTheme.typographyLocal
    val typographyLocal get() = AppTheme.typographyLocal
    val colorSchemeLocal get() = AppTheme.colorLocal
}
