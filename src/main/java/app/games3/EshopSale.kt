/*
 * Describes one eShop sale by id: its price, percentage and start and end dates.
 */
package app.games3

import java.util.Date

data class EshopSale(
    val id: Long,
    val price: Double,
    val salePercentage: Double,
    val saleStart: Date,
    val saleEnd: Date
)
