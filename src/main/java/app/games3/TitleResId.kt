/*
 * A NewsPage section whose title is an Android string resource id, paired with its games.
 */
package app.games3

import androidx.annotation.StringRes
import app.ui.screens.NewsPage
import cz.bramenex.switchbuddy.feature.games.model.Game

data class TitleResId(
    @StringRes val titleResId: Int,
    override val games: List<Game>,
) : NewsPage()
