package app.ui.components

import app.theme.AppTheme

/** The theme's typography local under the name lowered components read: AppTheme.typographyLocal. */
val AppTheme.typography get() = AppTheme.typographyLocal
