/*
 * Navigation destination for the by-mode list; its route argument is the mode's slug, read once at
 * construction.
 */
package app.games3

import app.navigation.Destination
import cz.bramenex.switchbuddy.feature.games.model.GameMode

data class GameModeList(val mode: GameMode) : Destination("list/by-mode") {
    val slug = mode.slug
    override fun argument(): String = slug
}
