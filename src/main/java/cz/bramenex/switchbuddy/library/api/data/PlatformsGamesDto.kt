/*
 * Bundles several GameDto lists and a GamesCollectionDto list into one immutable value.
 */
package cz.bramenex.switchbuddy.library.api.data

data class PlatformsGamesDto(
    val featured: List<GameDto>,
    val released: List<GameDto>,
    val upcoming: List<GameDto>,
    val new_releases: List<GameDto>,
    val new_reveals: List<GameDto>,
    val weekly_picks: List<GameDto>?,
    val collections: List<GamesCollectionDto>?
)
