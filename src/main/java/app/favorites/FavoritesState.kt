package app.favorites

import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The favourite games by list. */
data class FavoritesState(val categories: Map<FavoriteCategory, List<Game>> = emptyMap())
