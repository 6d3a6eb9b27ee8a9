package app.games

import app.cache.CacheEntry
import cz.bramenex.switchbuddy.feature.games.model.Game

/** What the game detail opens with, and the details fetched so far by game id. */
class GameDetailArgs {
    var selectedGameId: Long? = null
    var selectedGame: Game? = null
    var lastName: String? = null
    val details: MutableMap<Long, CacheEntry> = mutableMapOf()
}
