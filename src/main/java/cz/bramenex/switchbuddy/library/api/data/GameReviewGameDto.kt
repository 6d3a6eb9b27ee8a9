/*
 * Holds only the review count for the game on a reviews page.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameReviewGameDto(
    val review_count: Int
)
