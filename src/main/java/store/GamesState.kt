/*
 * Games screen state, made of a loading flag and the list of games shown.
 */
package store

import cz.bramenex.switchbuddy.feature.games.model.Game
import app.state.UiState

internal data class GamesState(
    val isLoading: Boolean,
    val games: List<Game>,
) : UiState
