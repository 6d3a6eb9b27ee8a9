package cz.bramenex.switchbuddy.library.api.data

/** A review with the game it is about. */
data class ReviewResultDto(
    val game: GameDto,
    val data: ReviewDto,
)
