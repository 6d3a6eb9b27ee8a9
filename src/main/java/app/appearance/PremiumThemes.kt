package app.appearance

/** The themes that only subscribers may choose; the first theme, the default, is free. */
val premiumThemes: Collection<AppTheme> = AppTheme.entries.drop(1)
