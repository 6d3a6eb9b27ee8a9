package favoritegames

import cz.bramenex.switchbuddy.feature.games.model.Game
import favorites.FavoriteCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The favourite list holding the game [gameId] as [favorites] change; null when in none. */
fun FavoriteCategoryFlow(favorites: Flow<Map<FavoriteCategory, List<Long>>>, gameId: Long): Flow<FavoriteCategory?> =
    favorites.map { lists -> lists.entries.firstOrNull { gameId in it.value }?.key }

/** A [game] to put in the favourite list [category]. */
data class FavoriteRequest(val game: Game, val category: FavoriteCategory)
