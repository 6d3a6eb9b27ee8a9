package app.filter

import app.genre.Genre

/** How a game list is shown: its mode, whether release dates and several titles show, and the genres it keeps. */
data class GameFilter(
    val mode: Int,
    val showReleaseDate: Boolean,
    val multyTitle: Boolean,
    val genres: Set<Genre>?,
)
