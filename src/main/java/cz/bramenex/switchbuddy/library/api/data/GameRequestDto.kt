/*
 * Wraps just a game id as its own object.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameRequestDto(
    val game_id: Long
)
