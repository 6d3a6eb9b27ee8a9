package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

/** One critic review of a game; score and snippet may be missing. */
data class ReviewDto(
    val _id: String,
    val externalUrl: String,
    val alias: String?,
    val outlet: OutletDto,
    val score: Double?,
    val snippet: String?,
    val language: String,
    val publishedDate: Date,
)
