/*
 * One critic review from an outlet, with URL, locale and date; alias, score and description may be
 * null.
 */
package app.games3

import java.util.Date

data class Review (
    val id: String,
    val url: String,
    val alias: String?,
    val outletName: String,
    val score: Double?,
    val description: String?,
    val locale: String,
    val date: Date
)
