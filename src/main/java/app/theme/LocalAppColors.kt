package app.theme

/** The theme's colour scheme as a composition local: AppTheme.colorLocal. */
val LocalAppColors get() = AppTheme.colorLocal
