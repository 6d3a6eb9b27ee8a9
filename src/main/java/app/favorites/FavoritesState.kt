package app.favorites

import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game

/**
 * The favourite games by list; [isLoading] until the lists were read, [bottomSheetState] while a
 * game's list is being changed, [isFavoritesDisabled] when the lists open the subscription instead.
 */
data class FavoritesState(
    val categories: Map<FavoriteCategory, List<Game>> = emptyMap(),
    val isLoading: Boolean = true,
    val isFavoritesDisabled: Boolean = false,
    val bottomSheetState: FavoriteSheetState? = null,
    /** Whether the user subscribes (the store's entitlement); null until the store answered. */
    val subscriptionActive: Boolean? = null,
) {
    /** The games up next: the backlog. */
    val items: List<Game> get() = categories[FavoriteCategory.BACKLOG].orEmpty()

    /** The lists that hold games, in the lists' order. */
    val categoriesUiState: Map<FavoriteCategory, List<Game>>
        get() = FavoriteCategory.entries.mapNotNull { c -> categories[c]?.takeIf { it.isNotEmpty() }?.let { c to it } }.toMap()
}

/** The game whose list is being changed, and the list it is in. */
data class FavoriteSheetState(val game: Game, val source: FavoriteCategory)
