/*
 * Wraps a list of game price entries in a single object.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GamesPricesDto (
    val prices: List<GamePriceDto>
)
