package app.codes

/** The code of an icon the paywall can show, by name. */
data class IconCode(val name: String)
