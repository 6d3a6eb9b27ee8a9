/*
 * Wires the event, review and news-video screens into Koin. Each view model takes an optional ()
 * -> Unit parameter and falls back to a navigator or EventArgs action when none is passed. The
 * openers built by the Scope helpers write the chosen id into a shared args holder before
 * navigating, so the destination screen can read it from there.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.events.EventArgs
import app.events.EventDetailViewModel
import app.events.EventRepository
import app.events.EventService
import app.events.AllEventsViewModel
import app.events.EventsSectionViewModel
import app.games.GameDetailArgs
import app.games3.GameVideo
import app.navigation.Navigator
import app.news.NewsVideoPresenter
import app.reviews.ReviewsViewModel
import app.navigation.Opener
import app.routes.Destination
import app.routes.NavigationEvent
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.EventDto
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The feeds: events, reviews and favourites, their repositories and view models. */
val feedsModule = module {
    single { EventService(get()) }
    single { EventRepository(get()) }
    single { EventArgs() }
    // Without an action passed, this callback does nothing.
    viewModel { params -> NewsVideoPresenter(get(), params.getOrNull<() -> Unit>() ?: {}, urlOpener()) }
    viewModel { ReviewsViewModel(get(), urlOpener(), gameOpener()) }
    viewModel { params ->
        val navigator = get<Navigator>()
        // Without an action passed, the fallback navigates to the Events destination.
        EventsSectionViewModel(get(), eventOpener(), params.getOrNull<() -> Unit>() ?: { navigator.navigate(NavigationEvent(Destination.Events)) })
    }
    viewModel { params ->
        val args = get<EventArgs>()
        // Without an action passed, the fallback closes through the shared EventArgs.
        AllEventsViewModel(get(), eventOpener(), params.getOrNull<() -> Unit>() ?: { args.close() })
    }
    // The event id is taken as the parameter of type Long, and the definition throws if there is
    // none. The close action falls back to EventArgs.close(), and a game video opens its url in
    // the browser.
    viewModel { params ->
        EventDetailViewModel(
            params.get<Long>(), get(), params.getOrNull<() -> Unit>() ?: get<EventArgs>().let { args -> { args.close() } }, gameOpener(),
            Opener<GameVideo> { urlOpener().open(it.url) }, urlOpener(), sharer(),
        )
    }
}

/** Opens an event's page: the args say which event. */
private fun Scope.eventOpener(): Opener<EventDto> {
    val args = get<EventArgs>()
    val navigator = get<Navigator>()
    return Opener {
        // The id is stored before navigate runs, so it is already in EventArgs by the time the
        // detail screen reads it.
        args.eventId = it.igdb_id
        navigator.navigate(NavigationEvent(Destination.EventDetail, it.igdb_id))
    }
}

/** Opens a game's detail: the args say which game. */
fun Scope.gameOpener(): Opener<Game> {
    val args = get<GameDetailArgs>()
    val navigator = get<Navigator>()
    return Opener {
        // Both the id and the whole game are stored before navigating, so they are in place when
        // the detail screen reads GameDetailArgs.
        args.gameId = it.id
        args.extra = it
        navigator.navigate(NavigationEvent(Destination.GameDetail, it.id))
    }
}

/** Opens a web page. */
fun Scope.urlOpener(): Opener<String> {
    val context = androidContext()
    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from androidContext() even when that context
    // is not an activity.
    return Opener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/** Shares a link through the system's chooser. */
private fun Scope.sharer(): Opener<String> {
    val context: Context = androidContext()
    return Opener {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
        // The flag goes on the chooser intent, because that is the intent actually started; the
        // null title leaves the system's default title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
