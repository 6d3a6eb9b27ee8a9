/*
 * Searches game names for a query: it clears the results and sets loading, waits, and then either
 * stores id and name pairs or only ends loading.
 */
package app.gallery.state

import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import kotlinx.coroutines.delay

internal suspend fun SearchViewModel.loadGameNames(
    query: String
) {
    setState(state.value.copy(results = emptyList(), isLoading = true))
    // Waits 300 ms before querying; if the calling coroutine is cancelled during this wait, the
    // repository is never called.
    delay(300)
    val result = gameSearch.repository.autocompleteGames(query)
    val games = result.getOrNull()
    // On failure, loading ends and results stay empty.
    if (games != null) {
        setState(state.value.copy(
            results = games.map { SectionGameName(it.id, it.name) },
            isLoading = false
        ))
    } else {
        setState(state.value.copy(isLoading = false))
    }
}
