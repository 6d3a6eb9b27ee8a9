/*
 * Carries one game's details, with nested genre and game-mode records.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class GameDto(
    val name: String,
    val game_id: Long,
    val summary: String? = null,
    val cover_url: String?,
    val release_date: Date? = null,
    val release_date_category: Int? = null,
    val version_title: String?,
    val platform: Int? = null,
    val genres: List<GameGenreDto>? = null,
    val game_modes: List<GameModeDto>? = null,
    val igdb_category_id: Int? = null,
)
