package app.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.FavoriteCategoryLists
import app.favorites.FavoritesState
import lowered.lowered

/**
 * The favourites' overview item (kind 13): each list that holds games with their count and names;
 * a tap on a list passes it to [onOpenCategory].
 */
class FavoritesOverviewLambda(
    private val state: FavoritesState,
    @Suppress("unused") private val kind: Int,
    private val onOpenCategory: (Any?) -> Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.lowered {
        FavoriteCategoryLists(state.categoriesUiState, Modifier.fillMaxWidth()) { onOpenCategory(it) }
    }
}
