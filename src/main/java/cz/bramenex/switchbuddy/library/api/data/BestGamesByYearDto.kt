/*
 * Groups one year's games, with an integer count beside the list.
 */
package cz.bramenex.switchbuddy.library.api.data

data class BestGamesByYearDto(
    val year: Int,
    val count: Int,
    val games: List<GameDto>
)
