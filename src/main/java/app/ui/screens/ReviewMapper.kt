/*
 * Maps ReviewDto into Review and normalises its optional text fields. It also holds an inclusive
 * point-in-Rect check.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Rect
import app.games3.Review
import cz.bramenex.switchbuddy.library.api.data.ReviewDto

object ReviewMapper {
    // Bounds check that includes all four edges.
    fun Rect.contains(x: Float, y: Float): Boolean =
        x <= this.c && this.a <= x && y <= this.d && this.b <= y

    /**
     * The extension below compiles to the same JVM signature, so this one takes another JVM name.
     */
    @JvmName("toReviewOf")
    fun toReview(dto: ReviewDto): Review = dto.toReview()

    fun ReviewDto.toReview(): Review {
        // A blank snippet becomes null, and any other snippet is trimmed.
        val description: String? = snippet?.takeUnless { it.isBlank() }?.trim()
        // A blank alias becomes null, but a non-blank alias is kept untrimmed.
        val alias: String? = alias?.takeIf { it.isNotBlank() }
        return Review(
            id = _id,
            url = externalUrl,
            alias = alias,
            outletName = outlet.name,
            score = score,
            description = description,
            locale = language,
            date = publishedDate,
        )
    }
}
