/*
 * Builds a titled game list once, at construction, from the page held in the shared games holder,
 * and reports missing content when that page is absent.
 */
package app.gamedetail

import android.content.res.Resources
import app.games3.TitleResId
import app.games3.TitleString
import cz.bramenex.switchbuddy.feature.games.model.Game
import mvi.StateViewModel
import navigation.AnalyticsTracker
import navigation.FavoritesRouter
import navigation.ScreenTracker
import screens.Destination
import usecase.HolderRef

class GameListViewModel(
    gamesHolder: HolderRef,
    screenTracker: ScreenTracker,
    val router: FavoritesRouter,
    private val analyticsTracker: AnalyticsTracker,
    resources: Resources,
) : StateViewModel<GameListState>(GameListState(title = "", games = emptyList())) {

    init {
        screenTracker.trackScreen(Destination.GamesSimpleList)
        gamesHolder.holder.newsPage.takeIf { it != null }?.let {
            // The title comes from a string resource for TitleResId and is otherwise read directly
            // from TitleString; the games are taken as given.
            setState(state.value.copy(
                    title = when (it) {
                        is TitleResId -> resources.getString(it.titleResId)
                        else -> (it as TitleString).title
                    },
                    games = it.games as List<Game>
            ))
        } ?: analyticsTracker.reportMissingContent()
    }
}
