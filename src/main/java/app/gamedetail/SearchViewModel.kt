/*
 * Drives the search screen: at start it turns stored recent-search ids into games and fetches
 * featured games once. Each query change cancels the previous search job and may start a new
 * debounced one that writes loading, results or error into state.
 */
package app.gamedetail

import config.Locale
import cz.bramenex.switchbuddy.feature.games.model.Game
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import mvi.StateViewModel
import navigation.AnalyticsTracker
import navigation.FavoritesRouter
import network.ApiSuccess
import network.Failure
import usecase.FeaturedRepository
import usecase.GameRepositoryHolder
import usecase.RecentSearchHolder
import usecase.SettingsHolder

class SearchViewModel(
        internal val router: FavoritesRouter,
        private val gameRepository: GameRepositoryHolder,
        private val settings: SettingsHolder,
        private val featuredRepository: FeaturedRepository,
        internal val recentSearchStore: RecentSearchHolder,
        private val analyticsTracker: AnalyticsTracker,
) : StateViewModel<SearchState>(
        SearchState(forceOpenKeyboard = true, isLoading = false, error = null, query = "", games = null, recentSearchedGames = emptyList(), featuredGames = emptyList())
) {

    private var searchJob: Job? = null

    init {
        launchJob {
            val dataSource = settings.dataSource
            dataSource.preferences.recentSearchedGameIdsFlow
                    .map { ids -> dataSource.getGames(ids) }
                    .collect { games -> setState(state.value.copy(recentSearchedGames = games)) }
        }
        // The featured games stand in for the recent searches while there are none.
        launchJob {
            // Anything but ApiSuccess leaves featured games empty, and only the Game entries of
            // the featured list are kept.
            val featured = (featuredRepository.repository.fetchGames() as? ApiSuccess)?.data?.featured?.filterIsInstance<Game>()
            if (featured != null) setState(state.value.copy(featuredGames = featured))
        }
    }

    fun onQueryChanged(query: String) {
        // The query is stored at once, before any search is cancelled or started.
        setState(state.value.copy(query = query))

        // A blank query cancels any pending search, ends its loading and error and shows an empty
        // list rather than null.
        if (query.isBlank()) {
            searchJob?.cancel()
            searchJob = null
            setState(state.value.copy(isLoading = false, error = null, games = emptyList()))
        } else {

            searchJob?.cancel()
            searchJob = null
            searchJob = launchJob {
                // Games go to null, not an empty list, while a search is pending; a blank query
                // instead leaves an empty list.
                setState(state.value.copy(isLoading = true, error = null, games = null))
                // A newer keystroke cancels this job during the delay, so only text left unchanged
                // for 300 ms reaches the repository.
                delay(300) // debounce typing
                val trimmedQuery = query.trim()

                // The current locale picks the search: CZ uses searchIgdbGames, EN uses
                // searchGames, both with the trimmed query.
                val searchResult = when (Locale.current) {
                    Locale.CZ -> {
                        gameRepository.repository.searchIgdbGames(trimmedQuery)
                    }
                    Locale.EN -> {
                        gameRepository.repository.searchGames(trimmedQuery)
                    }
                }

                // A failure keeps games null and sets the error; a success fills games and leaves
                // the error cleared above.
                setState(
                        when (searchResult) {
                            is Failure -> state.value.copy(isLoading = false, error = searchResult.error)
                            is ApiSuccess -> state.value.copy(isLoading = false, games = searchResult.data)
                        })
            }
        }
    }
}
