package config

/** How the games tab is laid out: one feed, or a feed per platform. */
enum class GamesLayout { FEED, PLATFORMS }

/** The layout of this build. */
object ThemeMode {
    val current: GamesLayout = GamesLayout.FEED

    /** The layout under the name the best-games year click reads: FEED opens a year as a titled list. */
    val TINT_FROSTY: GamesLayout get() = current

    /** Platform names come from the backend's catalogue in the per-platform layout. */
    fun isPlatformCatalogEnabled(): Boolean = current == GamesLayout.PLATFORMS

    /** Articles about a game show on its detail. */
    fun isAdditionalDataEnabled(): Boolean = true
}
