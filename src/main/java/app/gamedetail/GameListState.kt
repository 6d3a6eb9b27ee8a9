/*
 * Titled game list state; hasReleaseDates is true once any game has a first release date.
 */
package app.gamedetail

import androidx.compose.runtime.Stable
import cz.bramenex.switchbuddy.feature.games.model.Game
import mvi.ViewState

@Stable
data class GameListState(
    val title: String,
    val games: List<Game>,
) : ViewState {
    val hasReleaseDates = games.any { it.firstReleaseDate.date != null }

    override fun toString() = "State(title=$title, games=$games)"
}
