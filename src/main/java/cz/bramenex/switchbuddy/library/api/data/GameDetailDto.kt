/*
 * Holds one game's full record: a name, id and share link plus optional summary, media, shop,
 * review, bundle, release and multiplayer data.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class GameDetailDto(
    val name: String,
    val game_id: Long,
    val summary: String?,
    val cover_url: String?,
    val release_date: Date? = null,
    val version_title: String?,
    val share_url: String,
    val details: GameDetailsDto?,
    val screenshots: List<GameScreenshotDto>?,
    val videos: List<GameVideoDto>?,
    val eshop_info: EshopInfoDto?,
    val open_critic: OpenCriticDto?,
    val main_game: GameDto?,
    val bundled_games: List<GameDto>?,
    val bundled_in: List<GameDto>?,
    val release_dates: List<GameReleaseDateDto>?,
    val multiplayer_info: MultiplayerInfoDto?
)
