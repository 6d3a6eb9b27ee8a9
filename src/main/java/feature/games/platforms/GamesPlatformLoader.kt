package feature.games.platforms

import app.errors.ApiError
import app.games.GameRepository
import app.games2.Holder
import app.ui2.ApiResult
import app.ui2.Failure
import app.result.map
import cz.bramenex.switchbuddy.feature.games.model.Game
import feature.games.platforms.model.PlatformChange

/**
 * Only catalog entries survive, so an id that is selected or used by games but absent from the
 * catalog yields nothing.
 */
internal class GamesPlatformLoader(
    private val catalogLoader: PlatformCatalogLoader,
    private val gamesRepository: GameRepository,
    private val preferences: PlatformPreferences,
    private val gamesHolder: Holder,
) {

    /**
     * Load the platform catalog, keeping only platforms selected in settings or used in games
     */
    suspend fun loadSupportedPlatforms(): ApiResult<List<PlatformChange>> {
        // Collect platform ids from the settings and the games data
        val supportedIds = mutableSetOf<Int>()

        // make sure games are loaded first
        gamesRepository.getGame(forceRefresh = false)

        // if games are still null, return an error
        val games = gamesHolder.store.get()
            ?: return Failure(
                ApiError(message = "Games data not available"),
                null,
            )

        // Mode 1 only adds each id to supportedIds, and its Unit result is ignored.
        val collectSupportedPlatformId = PlatformFilter(1, supportedIds)

// 1. Explicit user settings
        preferences.settings.selected.get().forEach { collectSupportedPlatformId(it) }
// 2. Featured games
        games.featured.forEach { game ->
            (game as Game).platforms?.forEach { collectSupportedPlatformId(it) }
        }
// 3. Released games
        games.released.forEach { game ->
            (game as Game).platforms?.forEach { collectSupportedPlatformId(it) }
        }
// 4. Upcoming games
        games.upcoming.forEach { game ->
            (game as Game).platforms?.forEach { collectSupportedPlatformId(it) }
        }
        // Load the full platform catalog
        val allPlatformsResult = catalogLoader.loadPlatformCatalog()
        // Built after all four sources have filled supportedIds. Catalog platforms with other ids
        // are dropped, and the rest are sorted.
        val filterMappedPlatforms = PlatformFilter(0, supportedIds)
        return allPlatformsResult.map(filterMappedPlatforms) as ApiResult<List<PlatformChange>>
    }
}
