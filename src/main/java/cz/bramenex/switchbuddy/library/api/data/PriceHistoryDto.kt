package cz.bramenex.switchbuddy.library.api.data

/** The past sales of one game. */
data class PriceHistoryDto(
    val game_id: Long,
    val history: List<CurrentSaleDto>,
)
