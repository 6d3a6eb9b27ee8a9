/*
 * Fetches one page of game deals and returns the raw response body. The request carries the filter
 * state stored for the Deals screen and the name of the app's selected sort order.
 */
package app.games

import app.filters.model.FilterScreen
import cz.bramenex.switchbuddy.library.api.data.FilterDto
import cz.bramenex.switchbuddy.library.api.data.FilterRequestDto

/**
 * A suspending block that retrieves one page of game deals.
 */
class FetchDealsCoroutine(
    private val repository: GameRepositoryImpl,
) : suspend (Int) -> Any? {
    override suspend fun invoke(page: Int): Any? {
        // The stored filter is read on every call, so each page fetch uses whatever state the
        // Deals screen holds at that moment.
        val filterState = repository.cacheStore.filterFor(FilterScreen.Deals)
        val service = repository.switchBuddyService
        val locale = repository.localeProvider.currentLocale()
        // The sort order name is always sent in lower case.
        val sortOrder = repository.appConfig.getSelectedSortOrder().name.lowercase()
        val includedIds = filterState.includedIds
        val excludedIds = filterState.excludedIds
        val sortType = filterState.sortType
        val onSaleOnly = filterState.onSaleOnly
        val ascending = filterState.ascending
        // The five filter fields are copied into a FilterDto in this order and wrapped as the
        // request body.
        val filter = FilterDto(sortType, includedIds, excludedIds, onSaleOnly, ascending)
        val filterRequest = FilterRequestDto(filter)
        // The response body is handed back without mapping, and page is passed to the service
        // unchanged.
        return service.getGamesDeals(locale, sortOrder, page, filter = filterRequest).body
    }
}
