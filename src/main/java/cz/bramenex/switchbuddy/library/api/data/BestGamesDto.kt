/*
 * Maps string keys to per-year groups of best games.
 */
package cz.bramenex.switchbuddy.library.api.data

data class BestGamesDto(
    val best_by_year: Map<String, BestGamesByYearDto>
)
