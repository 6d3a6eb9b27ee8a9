/*
 * Loads games without forcing a refresh and always ends loading. A failed result gives an empty
 * featured list instead of an error state.
 */
package store

import app.result.successOrNull

internal suspend fun GamesViewModel.loadGames() {
    val result = repository.getGame(forceRefresh = false)
    val data = result.successOrNull()
    setState(state.value.copy(isLoading = false, games = data?.featured.orEmpty()))
}
