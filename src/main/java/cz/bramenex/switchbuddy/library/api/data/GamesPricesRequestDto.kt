/*
 * Wraps a list of game request entries in a single object.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GamesPricesRequestDto (
    val games: List<GameRequestDto>
)
