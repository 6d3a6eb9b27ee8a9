/*
 * Holds an age rating as two integer codes: a category and a rating.
 */
package cz.bramenex.switchbuddy.library.api.data

data class AgeRatingDto(
    val category: Int,
    val rating: Int
)
