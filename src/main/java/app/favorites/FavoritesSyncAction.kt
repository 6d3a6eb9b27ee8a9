package app.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * Brings the favourites lists up to date (after games were found invalid): the syncer fetches the
 * invalid games from the server again, then the lists are read again under the favourites lock
 * and every list shown is reloaded.
 */
class FavoritesSyncAction(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncData()
        val categoryState = viewModel.categoryRouter.stateRef.value
        categoryState.mutex.withLock {
            viewModel.store.reloadCategories()
        }
        for (category in viewModel.currentState().categories.keys) {
            FavoritesLoadAction(viewModel, category, null).invoke(scope)
        }
    }
}
