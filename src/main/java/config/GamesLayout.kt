package config

/** How the games tab is laid out: one feed, or a feed per platform. */
enum class GamesLayout { FEED, PLATFORMS }

/** The layout of this build. */
object GamesLayoutConfig {
    val current: GamesLayout = GamesLayout.FEED

    /** Platform names come from the backend's catalogue in the per-platform layout. */
    fun isPlatformCatalogEnabled(): Boolean = current == GamesLayout.PLATFORMS

    /** Articles about a game show on its detail. */
    fun isAdditionalDataEnabled(): Boolean = true
}
