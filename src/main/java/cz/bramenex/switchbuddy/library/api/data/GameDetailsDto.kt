/*
 * Groups genre, mode, link, rating and release data; url and websites are the only fields that
 * cannot be null.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameDetailsDto(
    val genres: List<GameGenreDto>?,
    val game_modes: List<GameModeDto>?,
    val url: String,
    val websites: List<GameWebsiteDto>,
    val category: Int?,
    val platforms: List<Int>?,
    val age_ratings: List<AgeRatingDto>?,
    val release_dates: List<IgdbReleaseDateDto>?,
)
