package config

/** The build's configuration as the data sources read it: its mode is the language edition. */
object Config {
    val mode: Locale get() = Locale.current
}
