/*
 * Holds a game's eShop price, currency code, store link and optional sale.
 */
package app.games3

data class EshopPrice(
    val price: Double,
    val currencyCode: String,
    val storeUrl: String,
    val sale: EshopSale?
)
