/*
 * A NewsPage section titled by a literal string, holding its games in an ArrayList.
 */
package app.games3

import app.ui.screens.NewsPage
import cz.bramenex.switchbuddy.feature.games.model.Game
import java.util.ArrayList

data class TitleString(
    val title: String,
    override val games: ArrayList<Game>,
) : NewsPage()
