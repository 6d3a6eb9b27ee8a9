/*
 * Handles a game click from search by logging the click event that the current state picks and
 * opening the game detail. After a 300 ms pause it records the game as the newest recent search,
 * under a lock on the data source that serialises updates locking the same object.
 */
package app.gamedetail

import analytics.Analytics
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import kotlinx.coroutines.delay

internal class RecordRecentGameCoroutine(
    private val viewModel: SearchViewModel,
    private val game: Game,
) {

    suspend fun run() {
            val event = viewModel.state.value.clickEvent
            Analytics.logEvent(event, AnalyticsParams(gameId = game.id))
            viewModel.router.openGameDetail(game)
            delay(300)
            val dataSource = viewModel.recentSearchStore.dataSource
            synchronized(dataSource) {
                dataSource.preferences.storeGame(game)
                // Most recent search first, at most ten kept
                val ids = dataSource.preferences.recentSearchedGameIds.toMutableList()
                // Removing first keeps ids unique: [5, 7, 9] with 7 clicked becomes [7, 5, 9].
                ids.remove(game.id)
                ids.add(0, game.id)
                val limitedIds = if (ids.size > 10) ids.subList(0, 10) else ids
                dataSource.preferences.recentSearchedGameIdsState.value = limitedIds
                dataSource.preferences.sharedPreferences.edit()
                        .putString("KEY_RECENT_SEARCHED_GAMES", limitedIds.joinToString(";"))
                        .apply()
            }
    }
}
