package app.games

/**
 * A suspending block that fetches one page of reviews for [gameId].
 */
class FetchReviewsCoroutine(
    private val repository: ReviewsRepository,
    private val gameId: Long,
) : suspend (Int) -> Any? {
    override suspend fun invoke(page: Int): Any? {
        val service = repository.generalBuddyService
        // Only the response body is returned, and the rest of the response is dropped.
        return service.getReviews(gameId, page).body
    }
}
