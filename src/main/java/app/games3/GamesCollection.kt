/*
 * A named group of games with a slug; games is a mutable ArrayList.
 */
package app.games3

import cz.bramenex.switchbuddy.feature.games.model.Game
import java.util.ArrayList

data class GamesCollection(
    val id: Int,
    val slug: String,
    val name: String,
    val games: ArrayList<Game>
)
