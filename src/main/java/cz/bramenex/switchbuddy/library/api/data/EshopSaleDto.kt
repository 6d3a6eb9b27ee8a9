/*
 * One sale record with its two prices and the dates bounding it.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class EshopSaleDto(
    val id: Long,
    val price: Double,
    val discounted_to: Double,
    val start: Date,
    val end: Date
)
