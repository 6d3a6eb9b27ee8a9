/*
 * Best-games screen state: loading and error flags, the loaded best games and a show-more flag.
 */
package app.gamedetail

import app.games3.BestGames
import mvi.ViewState

data class SearchResultsState(
    val isLoading: Boolean,
    val isError: Boolean,
    val bestGames: BestGames?,
    val showMore: Boolean
) : ViewState {

    override fun toString() =
        "State(isLoading=$isLoading, isError=$isError, bestGames=$bestGames, showMore=$showMore)"
}
