package cz.bramenex.switchbuddy.library.api.data

/** One page of reviews of all games; count is the total over all pages. */
data class ReviewsPageDto(
    val count: Int,
    val results: List<ReviewResultDto>,
)
