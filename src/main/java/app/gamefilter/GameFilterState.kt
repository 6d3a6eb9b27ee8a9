package app.gamefilter

import app.games3.Genre
import cz.bramenex.switchbuddy.feature.games.model.GameMode

/** The filter being edited: the game modes and genres ticked, and the minimum score step chosen. */
data class GameFilterState(
    val gameModes: Set<GameMode> = emptySet(),
    val genres: Set<Genre> = emptySet(),
    val scoreIndex: Int = 0,
)
