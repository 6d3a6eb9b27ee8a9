package app.games2

import app.games3.BestGames
import app.games3.GameDetail
import app.games3.Games
import app.result.ApiResult
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The games the backend serves. */
interface GameRepository {
    suspend fun fetchGameDetail(id: Long): ApiResult<GameDetail>
    suspend fun fetchGames(): ApiResult<Games>
    suspend fun fetchBestGames(): ApiResult<BestGames>
    suspend fun searchGames(query: String): ApiResult<List<Game>>
    suspend fun autocompleteGames(query: String): ApiResult<List<Game>>
    suspend fun fetchPlatformGames(): ApiResult<Games>
    suspend fun searchIgdbGames(query: String): ApiResult<List<Game>>
    suspend fun fetchAdditionalData(id: Long, gameName: String): ApiResult<AdditionalGameData>
}
