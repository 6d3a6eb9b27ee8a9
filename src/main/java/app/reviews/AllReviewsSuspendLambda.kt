/*
 * Wraps the service's getAllReviews request as a suspend function that takes a page number and
 * returns an optional ReviewsPageDto, so it can serve as the all-reviews loader.
 */
package app.reviews

import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService
import cz.bramenex.switchbuddy.library.api.data.ReviewsPageDto

class AllReviewsSuspendLambda(private val service: GamingBuddyService) : suspend (Int) -> ReviewsPageDto? {

    override suspend fun invoke(page: Int): ReviewsPageDto? {
        val response = service.getAllReviews(page)
        return response.b
    }
}
