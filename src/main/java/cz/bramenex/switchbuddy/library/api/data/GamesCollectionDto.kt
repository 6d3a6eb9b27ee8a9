/*
 * Groups a list of games under one collection's id, slug and name.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GamesCollectionDto (
    val id: Int,
    val slug: String,
    val name: String,
    val games: List<GameDto>
)
