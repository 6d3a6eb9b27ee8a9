/*
 * Price, currency and store link for one eShop entry, with optional sale details.
 */
package cz.bramenex.switchbuddy.library.api.data

data class EshopInfoDto(
    val price: Double,
    val currency: String,
    val store_link: String,
    val sale: EshopSaleDto?
)
