package cz.bramenex.switchbuddy.feature.favorites.model

/** A list a favourite game is kept in. */
typealias FavoritesCategory = app.ui2.FavoriteCategory
