package store

import app.base.StateViewModel
import app.games.GameRepository

/** The featured games of the feed, loaded on creation ([loadGames]). */
internal class GamesViewModel(val repository: GameRepository) : StateViewModel<GamesState>(GamesState(true, emptyList())) {
    init {
        launchJob { loadGames() }
    }
}

/** The feed's list of games (a raw list in the Java model), typed; none when there is no feed. */
@Suppress("UNCHECKED_CAST")
internal fun ArrayList<*>?.orEmpty(): List<cz.bramenex.switchbuddy.feature.games.model.Game> = this as List<cz.bramenex.switchbuddy.feature.games.model.Game>? ?: emptyList()
