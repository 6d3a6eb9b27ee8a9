package cz.bramenex.switchbuddy.library.api.data

/** The game on sale with its regular price and store link. */
data class PriceModelDto(
    val game: GameDto,
    val price: Double,
    val currency_code: String,
    val store_link: String,
)
