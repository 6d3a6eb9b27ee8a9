package app.ui2

/** The lists a favourite game can be kept in. */
enum class FavoriteCategory { UNKNOWN, WISHLIST, PLAYING, BACKLOG, COMPLETED }
