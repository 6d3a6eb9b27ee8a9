/*
 * Serves the platform catalog from the settings cache when present, otherwise from the remote
 * source.
 */
package feature.games.platforms

import app.ui.screens.onSuccess
import app.ui2.ApiResult
import app.ui2.ApiSuccess
import feature.games.platforms.model.PlatformChange

internal class PlatformCatalogLoader(
    private val remote: PlatformRemoteSource,
    private val cache: PlatformsSettings,
) {

    /**
     * Loads the platform catalog, returning the cached list when there is one
     */
    suspend fun loadPlatformCatalog(): ApiResult<List<PlatformChange>> {
        // Any non-null cached list, even an empty one, is returned without a remote call; only a
        // successful fetch fills the cache.
        cache.cachedPlatforms?.let { return ApiSuccess(it) }

        val result = remote.fetchPlatforms()

        result.onSuccess {
            cache.cachedPlatforms = it
        }

        return result
    }
}
