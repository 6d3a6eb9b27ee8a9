/*
 * Pairs one numbered page of reviews with the game's total review count.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameReviewsPageDto(
    val game: GameReviewGameDto,
    val page: Int,
    val reviews: List<ReviewDto>,
)
