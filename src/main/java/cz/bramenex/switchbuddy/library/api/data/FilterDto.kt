/*
 * Filter criteria: minimum OpenCritic rating, genre and game mode ids, and demo and deal flags.
 */
package cz.bramenex.switchbuddy.library.api.data

data class FilterDto(
    val open_critic_min_rating: Int,
    val genre_ids: List<Int>,
    val game_mode_ids: List<Int>,
    val only_with_demo: Boolean,
    val rare_deals_only: Boolean
)
