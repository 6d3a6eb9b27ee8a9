package app.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * Brings the favourites lists up to date with the store (after games were found invalid): reads
 * the lists again under the favourites lock and reloads every list shown.
 */
class FavoritesCategoryAction(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categoryState = viewModel.categoryRouter.stateRef.value
        categoryState.mutex.withLock {
            viewModel.store.reloadCategories()
        }
        for (category in viewModel.currentState().categories.keys) {
            FavoritesLoadAction(viewModel, category, null).invoke(scope)
        }
    }
}
