/*
 * Holds one sale: sale and discounted prices, start and end dates, and price model; id defaults to
 * 0.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class GameSaleDto(
    val id: Long = 0L,
    val sale_price: Double,
    val discounted_to: Double,
    val start: Date,
    val end: Date,

    val price_model: PriceModelDto
)
