/*
 * Fetches one page of a game list by posting the list's key, path and locale together with a
 * filter body. Mode and genre lists take the filter stored for their screen, while any other list
 * sends a fresh FilterState. The raw response body is returned unmapped.
 */
package app.games

import app.filters.CacheStore
import app.filters.model.FilterScreen
import app.filters.model.FilterState
import app.games3.GameModeList
import app.games3.GameGenreList
import app.listing.GameList
import cz.bramenex.switchbuddy.library.api.data.FilterDto
import cz.bramenex.switchbuddy.library.api.data.FilterRequestDto

/**
 * A suspending block that fetches a single page of a game list.
 */
class FetchGamesListCoroutine(
    private val request: GameList,
    private val repository: GameRepositoryImpl,
) : suspend (Int) -> Any? {
    override suspend fun invoke(page: Int): Any? {
        val isMode = request is GameModeList
        val filterStore: CacheStore = repository.cacheStore
        // GameModeList and GameGenreList use the stored filter for their screen. Any other list uses a
        // default FilterState.
        val filterSource: FilterState = if (isMode) {
            filterStore.filterFor(FilterScreen.GameMode)
        } else if (request is GameGenreList) {
            filterStore.filterFor(FilterScreen.Genre)
        } else {
            FilterState()
        }

        val service = repository.switchBuddyService
        // The list key must be a String or this cast throws ClassCastException.
        val listKey = request.key as String
        // The path is the list's segment with a leading slash, so a segment "top" becomes "/top".
        val path = "/" + request.pathSegment()
        val locale = repository.localeProvider.currentLocale()
        val includedIds = filterSource.includedIds
        val excludedIds = filterSource.excludedIds
        val sortType = filterSource.sortType
        val onSaleOnly = filterSource.onSaleOnly
        val ascending = filterSource.ascending
        // The filter fields go into the FilterDto in the same order used by the deals request.
        val filter = FilterDto(sortType, includedIds, excludedIds, onSaleOnly, ascending)
        val filterRequest = FilterRequestDto(filter)
        return service.postGamesList(listKey, path, locale, page, filter = filterRequest).body
    }
}
