package app.events

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler
import app.games3.GameVideo
import app.navigation.Opener
import cz.bramenex.switchbuddy.feature.games.model.Game

/**
 * The event detail screen; [close] leaves it, [navigator] opens a game of the event, [video]
 * plays one of its videos.
 */
class EventDetailViewModel(
    val close: () -> Unit,
    val navigator: Opener<Game>,
    val video: Opener<GameVideo>,
) : ViewModel() {
    fun onBack() = MenuActionHandler(29, this).invoke()
}
