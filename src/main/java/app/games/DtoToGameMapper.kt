/*
 * Converts service DTOs into app models through a function object whose integer kind picks the
 * conversion. Kind 0 yields a review, kind 1 unwraps the game inside a free-to-play entry, kind 2
 * builds a game with sale pricing, and every other kind maps a plain GameDto. The companion holds
 * one shared instance per kind.
 */
package app.games

import app.games3.EshopPrice
import app.games3.EshopSale
import app.ui.screens.GameMapper
import app.ui.screens.ReviewMapper
import cz.bramenex.switchbuddy.library.api.data.FreeToPlayGameDto
import cz.bramenex.switchbuddy.library.api.data.GameDto
import cz.bramenex.switchbuddy.library.api.data.GameSaleDto
import cz.bramenex.switchbuddy.library.api.data.ReviewDto

/**
 * Extracted lambda mapper converting service response objects into application models.
 * Each kind corresponds to a specific DTO class or sub-property mapping logic.
 */
class DtoToGameMapper(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch first casts value to its DTO type, so a null value or a value of another type
     * throws instead of returning null.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> ReviewMapper.toReview((value as ReviewDto))
        1 -> GameMapper.toGame((value as FreeToPlayGameDto).game)
        2 -> {
            val dto = value as GameSaleDto
            // The mapped game's price is replaced with one built from the sale's price model;
            // salePercentage is 100 minus discounted_to, so discounted_to 30.0 gives 70.0.
            GameMapper.toGame(dto.price_model.game).copy(
                price = EshopPrice(
                    price = dto.price_model.price,
                    currencyCode = dto.price_model.currency_code,
                    storeUrl = dto.price_model.store_link,
                    sale = EshopSale(
                        id = dto.id,
                        price = dto.sale_price,
                        salePercentage = 100.0f - dto.discounted_to,
                        saleStart = dto.start,
                        saleEnd = dto.end,
                    ),
                ),
            )
        }
        // Kinds 3, 4 and the else branch all run the same GameDto mapping.
        3 -> GameMapper.toGame((value as GameDto))
        4 -> GameMapper.toGame((value as GameDto))
        else -> GameMapper.toGame((value as GameDto))
    }

    companion object {
        val reviewMapper = DtoToGameMapper(0)
        val freeToPlayMapper = DtoToGameMapper(1)
        val saleMapper = DtoToGameMapper(2)
        val gameMapper = DtoToGameMapper(3)
        val gameMapper2 = DtoToGameMapper(4)
        val gameMapperDefault = DtoToGameMapper(5)
    }
}
