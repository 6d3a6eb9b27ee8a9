/*
 * Fetches games from the endpoint chosen by the current layout config. On success it stores them
 * in the holder, which FilteredGamesRepository reads first.
 */
package app.games2

import api.ApiResult
import common.onSuccess
import config.GamesLayout
import config.GamesLayoutConfig
import app.games3.Games

class GameListLoader(
	val repository: GameRepository,
	val holder: Holder,
) {
	suspend fun load(): ApiResult<Games> {
		val result = when (GamesLayoutConfig.current) {
			GamesLayout.FEED -> repository.fetchGames()
			GamesLayout.PLATFORMS -> repository.fetchPlatformGames()
		}
		result.onSuccess { games ->
			holder.store.set(games)
		}
		return result
	}
}
