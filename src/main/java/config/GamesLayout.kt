package config

/** How the games tab is laid out: one feed, or a feed per platform. */
enum class GamesLayout { FEED, PLATFORMS }

/** The layout of this build. */
object ThemeMode {
    val current: GamesLayout = GamesLayout.FEED
}
