/*
 * Holds a plain list of games, with no year grouping.
 */
package cz.bramenex.switchbuddy.library.api.data

data class BestGamesPagerDto(
    val games: List<GameDto>
)
