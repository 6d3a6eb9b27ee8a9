/*
 * Loads the game list and keeps only games on the configured platforms. It uses the locally held
 * copy unless invalidate is set or nothing is held, and otherwise loads from the remote loader.
 */
package app.games2

import api.ApiResult
import api.ApiSuccess
import app.result.map
import cz.bramenex.switchbuddy.feature.games.model.Game
import settings.GameSettings

class FilteredGamesRepository(
	val localSource: Holder,
	val remoteSource: GameListLoader,
	val settings: GameSettings,
) {
	suspend fun load(invalidate: Boolean): ApiResult<ArrayList<Game>> {
		val data = localSource.store.get()
			?.takeIf { !invalidate }
			?.let { ApiSuccess(it) } ?: remoteSource.load()

		return data.map { games ->
			filterByPlatform(games.items, settings.platformIds)
		}
	}

	companion object {
		fun filterByPlatform(games: List<Game>, platformIds: List<Int>): ArrayList<Game> {
			// An empty platform list keeps every game; otherwise a game with null platforms is
			// dropped. For example, ids [1, 2] keep a game on [2, 5].
			return games.filter { game ->
				platformIds.isEmpty() ||
						game.platforms?.any {
							platformIds.contains(it)
						} ?: false
			}.let(::ArrayList)
		}
	}
}
