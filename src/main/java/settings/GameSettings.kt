package settings

import feature.games.platforms.PlatformsSettings

/** The user's game settings: the platforms whose games are shown (all when empty). */
class GameSettings(private val platforms: PlatformsSettings) {
    val platformIds: List<Int> get() = platforms.selected.get()
}
