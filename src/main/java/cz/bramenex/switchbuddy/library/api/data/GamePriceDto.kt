/*
 * Holds one game's price and currency code, plus an optional current sale.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GamePriceDto(
    val game_id: Long,
    val game_name: String,
    val currency_code: String,
    val price: Double,
    val current_sale: CurrentSaleDto?
)
