/*
 * Search screen state plus values recomputed on each copy: the list shown before typing, the
 * section title and which analytics event a click logs.
 */
package app.gamedetail

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import errors.ApiError
import mvi.ViewState

@Stable
data class SearchState(
    val forceOpenKeyboard: Boolean,
    val isLoading: Boolean,
    val error: ApiError?,
    val query: String,
    val games: List<Game>?,
    val recentSearchedGames: List<Game>,
    val featuredGames: List<Game>,
) : ViewState {

    /**
     * Recent searches win; featured games show only while there are no recent ones.
     */
    val displayedGames = recentSearchedGames.ifEmpty { featuredGames }
    val isFirstSearch = displayedGames.isNotEmpty() && query.isBlank()

    @get:StringRes
    val titleResId =
        if (recentSearchedGames.isNotEmpty()) R.string.search_results else R.string.featured_games

    /**
     * Search results take priority, then recents, then featured: with games empty and two recents,
     * a click logs CLICK_RECENT_SEARCHED_GAME.
     */
    val clickEvent = if (games?.isNotEmpty() == true) AnalyticsEvent.GamesSearch.CLICK_SEARCHED_GAME else if (recentSearchedGames.isNotEmpty()) AnalyticsEvent.GamesSearch.CLICK_RECENT_SEARCHED_GAME else AnalyticsEvent.GamesSearch.CLICK_FEATURED_GAME

    override fun toString() =
        "State(forceOpenKeyboard=$forceOpenKeyboard, isLoading=$isLoading, error=$error, query=$query, games=$games, recentSearchedGames=$recentSearchedGames, featuredGames=$featuredGames)"
}
