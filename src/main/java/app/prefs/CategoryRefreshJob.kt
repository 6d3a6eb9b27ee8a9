/*
 * Reads every favorite category's stored game ids and emits the complete map on GameStore's
 * updates flow.
 */
package app.prefs

import app.ui2.FavoriteCategory

class CategoryRefreshJob(private val gameStore: GameStore) {
    suspend fun run() {
        gameStore.updates.emit(FavoriteCategory.entries.associateWith { category ->
            gameStore.getCategoryGames(category)
        })
    }
}
