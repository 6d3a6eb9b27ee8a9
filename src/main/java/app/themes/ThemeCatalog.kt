package app.themes

import app.appearance.premiumThemes

/** The themes anyone may use; the others need the subscription. */
object ThemeCatalog {
    val freeThemes: List<ThemeColorSet> = ThemeColorSet.entries.filter { it !in premiumThemes }
}
