package app.config

import config.GamesLayoutConfig

/** Parts of a screen this build shows. */
object FeatureFlags {
    /** A release date lists its platforms, whose names come from the platform catalogue. */
    fun isReleaseDetailsEnabled(): Boolean = GamesLayoutConfig.isPlatformCatalogEnabled()
}
