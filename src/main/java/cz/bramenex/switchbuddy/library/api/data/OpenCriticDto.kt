/*
 * Immutable record of review figures: Int counts and median score, Double top-critics score and
 * percent recommended, plus name, tier and reviews URL strings.
 */
package cz.bramenex.switchbuddy.library.api.data

data class OpenCriticDto(
    val open_critic_id: Long,
    val name: String,
    val tier: String,
    val review_count: Int,
    val top_review_count: Int,
    val median_score: Int,
    val top_critics_score: Double,
    val percent_recommended: Double,
    val reviews_url: String,
)
