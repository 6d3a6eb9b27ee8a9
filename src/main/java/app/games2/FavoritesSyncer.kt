/*
 * Re-fetches favourite games flagged invalid, logging how many there are. The favourites mutex is
 * held for the whole pass, so concurrent syncs cannot interleave. Each invalid id is fetched on
 * the IO dispatcher and marked valid on success, then the categories are reloaded.
 */
package app.games2

import analytics.Analytics
import common.onSuccess
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import favorites.FavoritesCategoryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FavoritesSyncer(
	val favorites: FavoritesCategoryState,
	val fetcher: GameFetcher,
) {
	suspend fun syncFavorites() {
		favorites.mutex.withLock {
			val invalidGames = favorites.invalidGameIds()
			if (invalidGames.isNotEmpty()) {
				Analytics.logEvent(AnalyticsEvent.Favorites.ACTION_UPDATE_INVALID_GAMES, AnalyticsParams(invalidGames.size))
				withContext(Dispatchers.IO) {
					// Fetches run one after another and the mapped results are discarded, so a
					// failed id is simply not marked valid.
					invalidGames.map {
						val result = fetcher.fetchGame(it)
						result.onSuccess { detail ->
							favorites.markValid(detail.id)
						}
						result
					}
				}
				// Refreshes the favourites once after every fetch, even when some fail. Only ids that fetched
				// successfully were marked valid.
				favorites.storage.reloadCategories()
			}
		}
	}
}
