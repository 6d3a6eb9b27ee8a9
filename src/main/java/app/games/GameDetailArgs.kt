package app.games

import app.cache.CacheEntry
import cz.bramenex.switchbuddy.feature.games.model.Game

/** What the game detail opens with, and the details fetched so far by game id. */
class GameDetailArgs {
    var selectedGameId: Long? = null
    var selectedGame: Game? = null
    var lastGameName: String? = null
    /** The review scores of the game whose reviews open. */
    var openCritic: app.games3.OpenCritic? = null
    val details: MutableMap<Long, CacheEntry> = mutableMapOf()

    /** The id of the game to open ([selectedGameId]). */
    var gameId: Long?
        get() = selectedGameId
        set(value) {
            selectedGameId = value
        }

    /** The game already at hand for the detail screen, if any ([selectedGame]). */
    var extra: Game?
        get() = selectedGame
        set(value) {
            selectedGame = value
        }
}
