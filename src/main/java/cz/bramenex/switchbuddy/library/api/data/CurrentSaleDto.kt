/*
 * Holds one sale's id, three price values, and its start and end dates.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class CurrentSaleDto(
    val id: Long,
    val sale_price: Double,
    val original_price: Double,
    val discounted_to: Double,
    val start: Date,
    val end: Date,
)
