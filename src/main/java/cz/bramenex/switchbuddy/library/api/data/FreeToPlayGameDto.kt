/*
 * Pairs one GameDto with two price values and a start-end date range.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class FreeToPlayGameDto(
    val sale_price: Double,
    val discounted_to: Double,
    val start: Date,
    val end: Date,
    val game: GameDto
)
