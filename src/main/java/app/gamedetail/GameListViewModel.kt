package app.gamedetail

import android.content.res.Resources
import app.games3.TitleResId
import app.games3.TitleString
import mvi.StateViewModel
import navigation.AnalyticsTracker
import navigation.FavoritesRouter
import navigation.ScreenTracker
import screens.Destination
import usecase.HolderRef

class GameListViewModel(
    gamesHolder: HolderRef,
    screenTracker: ScreenTracker,
    private val router: FavoritesRouter,
    private val analyticsTracker: AnalyticsTracker,
    context: Resources,
) : StateViewModel<GameListState>(GameListState(title = "", games = emptyList())) {

    init {
        // The screen is tracked even when the list content is missing.
        screenTracker.trackScreen(Destination.GamesSimpleList)
        // Without a news page, the title and list stay empty and the missing content is reported.
        gamesHolder.holder.newsPage.takeIf { it != null }?.let {
            state = state.copy(
                    title = when (it) {
                        is TitleResId -> context.getString(it.titleResId)
                        is TitleString -> it.title
                    },
                    games = it.items
            )
        } ?: analyticsTracker.reportMissingContent()
    }
}
