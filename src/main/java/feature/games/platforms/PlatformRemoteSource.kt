/*
 * Fetches the platform list from the backend and maps each entry to a PlatformChange of its IGDB
 * id and name, wrapped in an ApiResult.
 */
package feature.games.platforms

import app.errors.ApiError
import app.result.ApiFailures
import app.result.ApiResult
import app.result.ApiSuccess
import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService
import feature.games.platforms.model.PlatformChange

/** The platform catalogue from the backend. */
class PlatformRemoteSource(private val service: GamingBuddyService) {
    suspend fun fetchPlatforms(): ApiResult<List<PlatformChange>> {
        // A thrown exception keeps its cause; a null body, as Retrofit gives for non-2xx
        // responses, fails without one.
        val platforms = try {
            service.getPlatforms().body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        } ?: return ApiFailures.failure(ApiError(message = "Request failed"))
        return ApiSuccess(platforms.map { PlatformChange(it.igdb_id, it.name) })
    }
}
