package app.games2

import app.games3.Games
import cz.bramenex.switchbuddy.feature.games.model.Game

/** Every game of the feed once: featured, released, upcoming and new reveals. */
@Suppress("UNCHECKED_CAST")
val Games.items: List<Game>
    get() = (listOf(featured, released, upcoming, reveals) as List<List<Game>>).flatten().distinctBy { it.id }
