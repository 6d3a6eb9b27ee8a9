/*
 * Turns a review result into a ReviewItem as a function value, mapping its game with GameMapper
 * and its data with ReviewMapper.
 */
package app.reviews

import app.model.ReviewItem
import app.ui.screens.GameMapper
import app.ui.screens.ReviewMapper
import cz.bramenex.switchbuddy.library.api.data.ReviewResultDto

object ReviewResultMapper : (ReviewResultDto) -> ReviewItem {

    override fun invoke(dto: ReviewResultDto): ReviewItem{
        return ReviewItem(
            game = GameMapper.toGame(dto.game),
            review = ReviewMapper.toReview(dto.data)
        )
    }

}
