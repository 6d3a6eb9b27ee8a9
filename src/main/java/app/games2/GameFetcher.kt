/*
 * Fetches a game's detail. On success it records the name as the last game, caches the detail by
 * id and saves its Game conversion to favourites storage; the result is returned unchanged either
 * way.
 */
package app.games2

import api.ApiResult
import api.ApiSuccess
import cache.GameDetailEntry
import common.toGame
import domain.FavoriteGames
import app.games.GameDetailArgs
import app.games3.GameDetail

class GameFetcher(
	val source: GameRepository,
	val cache: GameDetailArgs,
	val updates: FavoriteGames
) {
	suspend fun fetchGame(id: Long): ApiResult<GameDetail> {
		val result = source.fetchGameDetail(id)
		if (result is ApiSuccess) {
			val detail = result.data
			cache.lastGameName = detail.name
			cache.details[detail.id] = GameDetailEntry(detail)
			updates.storage.saveGameDetail(detail.toGame())
		}
		return result
	}
}
