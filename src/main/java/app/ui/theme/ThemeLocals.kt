/*
 * Forwards theme values from app.theme under this package, reading the source on each access.
 */
package app.ui.theme

val LocalAppColorScheme get() = app.theme.LocalAppColorScheme
val LocalAppTypography get() = app.theme.LocalAppTypography
val CardShape get() = app.theme.CardShape
val ButtonShape get() = app.theme.ButtonShape
/**
 * Returns the same value as LocalAppColorScheme.
 */
val LocalAppColors get() = app.theme.LocalAppColorScheme
val colorLocal get() = app.theme.AppTheme.colorLocal
val typographyLocal get() = app.theme.AppTheme.typographyLocal
