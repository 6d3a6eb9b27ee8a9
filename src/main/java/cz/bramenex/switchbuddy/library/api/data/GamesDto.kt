/*
 * Sorts games into named lists; new_reveals defaults to an empty list, while weekly_picks and
 * collections may be null.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GamesDto (
    val featured: List<GameDto>,
    val released: List<GameDto>,
    val upcoming: List<GameDto>,
    val new_reveals: List<GameDto> = emptyList(),
    val weekly_picks: List<GameDto>?,
    val collections: List<GamesCollectionDto>?
)
