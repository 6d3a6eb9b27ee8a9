package app.category

/** A list a favourite game is kept in ([app.ui2.FavoriteCategory]). */
typealias FavoriteCategory = app.ui2.FavoriteCategory
