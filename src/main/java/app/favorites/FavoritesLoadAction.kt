/*
 * Reads one list's game ids from the store and puts the games loaded for them into
 * FavoritesViewModel's state, replacing only that list's entry.
 */
package app.favorites

import app.ui2.FavoriteCategory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the stored games of [category] into the favourites state. */
class FavoritesLoadAction(
    private val viewModel: FavoritesViewModel,
    private val category: FavoriteCategory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.store
        // Ids whose game cannot be loaded are dropped, so the list can be shorter than the stored
        // ids.
        val games = store.getCategoryGames(category).mapNotNull { store.loadGame(it) }
        val state = viewModel.currentState()
        viewModel.setState(state.copy(categories = state.categories + (category to games)))
    }
}
