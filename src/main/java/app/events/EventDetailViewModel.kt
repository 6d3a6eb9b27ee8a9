package app.events

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler
import app.dispatch3.PurchaseAction
import app.games3.GameVideo
import app.navigation.Opener
import cz.bramenex.switchbuddy.feature.events.domain.EventVideo
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import app.analytics.Analytics

/**
 * The page of event [eventId], loaded from [repository] when created; [close] leaves it,
 * [navigator] opens a game of the event, [video] plays one of its videos, [urlOpener] its live
 * stream and [sharer] shares its link.
 */
class EventDetailViewModel(
    val eventId: Long,
    val repository: EventRepository,
    val close: () -> Unit,
    val navigator: Opener<Game>,
    val video: Opener<GameVideo>,
    val urlOpener: Opener<String> = Opener {},
    val sharer: Opener<String> = Opener {},
) : StateViewModel<EventDetailState>(EventDetailState(true, null, null)) {
    var currentState: EventDetailState
        get() = currentState()
        set(value) = setState(value)

    init {
        onRefresh()
    }

    fun onBack() = MenuActionHandler(29, this).invoke()

    fun onRefresh() {
        currentState = currentState.copy(isLoading = true)
        launchAction { loadEventDetail() }
    }

    fun onOpenGame(game: Game) = PurchaseAction(14, this).invoke(game)

    fun onOpenVideo(video: EventVideo) = PurchaseAction(15, this).invoke(video)

    fun onShareEvent() {
        Analytics.logEvent(AnalyticsEvent.EventDetail.CLICK_SHARE, null)
        sharer.open("https://links.example/events/$eventId")
    }

    fun onPlayClick() {
        Analytics.logEvent(AnalyticsEvent.EventDetail.CLICK_PLAY, null)
        currentState.eventDetail?.liveStreamUrl?.let(urlOpener::open)
    }
}
