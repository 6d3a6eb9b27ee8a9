/*
 * Fetches one page of a year's best games from the service, 50 per page, and rewraps the returned
 * games in a PagerDto. Its next and previous links are strings such as "page=2". A null response
 * body makes the call return null.
 */
package app.games

import app.games3.BestGamesByYearKey
import app.listing.GameList
import cz.bramenex.switchbuddy.library.api.data.BestGamesPagerDto
import cz.bramenex.switchbuddy.library.api.data.PagerDto

/**
 * A suspending block that fetches one page of best games.
 */
class FetchBestGamesCoroutine(
    private val request: GameList,
    private val repository: GameRepositoryImpl,
) : suspend (Int) -> Any? {
    override suspend fun invoke(page: Int): Any? {
        val PAGE_SIZE = 50

        // The request must be a BestGamesByYearKey, or the cast throws ClassCastException.
        val pagerDto = repository.gamingBuddyService
            .getBestGamesByYear(
                year = (request as BestGamesByYearKey).year,
                page = page,
                pageSize = PAGE_SIZE,
            )
            .body as BestGamesPagerDto? ?: return null

        val bestGamesList = request as BestGamesByYearKey
        // Count and page total both come from the request's size, not the response; with size 120
        // there are 2.4 pages, so page 1 gets next "page=2", page 2 gets null since 3 is not below
        // 2.4, and only page 0 has no previous link.
        return PagerDto(
            count = bestGamesList.size,
            next = if (page + 1 < bestGamesList.size.toDouble() / PAGE_SIZE) {
                "page=${page + 1}"
            } else {
                null
            },
            previous = if (page > 0) {
                "page=${page - 1}"
            } else {
                null
            },
            results = pagerDto.games,
        )
    }
}
