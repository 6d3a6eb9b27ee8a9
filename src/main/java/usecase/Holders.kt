package usecase

import app.games2.GameRepository
import app.prefs.GameStore
import cz.bramenex.switchbuddy.feature.games.model.Game
import navargs.NavArgs

/** The game list arguments. */
class HolderRef(val holder: NavArgs)

/** The backend's games. */
class GameRepositoryHolder(val repository: GameRepository)

/** The featured games of the backend. */
typealias FeaturedRepository = GameRepositoryHolder

/** The stored games and recent searches ([GameStore]). */
class GameDataSource(val preferences: GameStore) {
    /** The stored games of [ids], in that order; ids with no stored game are left out. */
    fun getGames(ids: List<Long>): List<Game> = ids.mapNotNull { preferences.loadGame(it) }
}

/** The stored games and recent searches. */
class SettingsHolder(val dataSource: GameDataSource)

typealias RecentSearchHolder = SettingsHolder
