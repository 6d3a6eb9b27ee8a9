package app.ui2

import app.components.titleRes

/** The lists a favourite game can be kept in. */
enum class FavoriteCategory {
    UNKNOWN, WISHLIST, PLAYING, BACKLOG, COMPLETED;

    /** The list's name ([titleRes]). */
    val titleId: Int get() = titleRes
}
