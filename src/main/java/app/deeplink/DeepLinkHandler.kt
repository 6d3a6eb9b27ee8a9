/*
 * Routes one incoming Intent to app screens. A VIEW uri is first matched against a
 * promotional-code pattern for its scheme, then against game and event detail paths on a web host.
 * A transfer action opens the QR scanner instead. Whatever the action, the widget extras are then
 * applied in order: a semicolon list of game ids, a single positive game id, then a dashboard item
 * name. One intent can therefore trigger several dispatches. Each route logs an analytics event,
 * updates navigator or view-model state, then dispatches a Destination through the view model's
 * event dispatcher.
 */
package app.deeplink

import analytics.Analytics
import android.content.Intent
import app.deeplink.MainViewModel.Companion.getPathSegmentAt
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import dashboarditems.DashboardItem
import destinations.Destination
import destinations.NavigationEvent
import events.Controller
import app.games.GameDetailArgs
import app.games3.TitleResId
import java.security.InvalidParameterException

/**
 * Holds one intent and the view model whose navigators, stores and dispatcher it drives; every
 * state change goes through that view model.
 */
internal class DeepLinkHandler(
    private val intent: Intent,
    private val viewModel: MainViewModel
) {
    /**
     * The action and the extras are independent checks, not alternatives, so an ACTION_VIEW intent
     * that also carries game extras runs both paths.
     */
    suspend fun process() {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                intent.data?.let { uri ->
                    val eventDispatcher = viewModel.eventDispatcher
                    // Each later uri rule runs only while this is false, and it decides whether
                    // the uri is reported as unprocessed at the end.
                    var handled = false

                    when (uri.scheme) {
                        "gamingbuddy" -> {
                            // Custom-scheme form needs host lgn and exactly two segments, the
                            // first "code" and the second non-blank; lgn with path /code/ABC gives
                            // promo code ABC.
                            if (
                                uri.host == "lgn" &&
                                uri.getPathSegmentAt(0) == "code" &&
                                !uri.getPathSegmentAt(1).isNullOrBlank() &&
                                uri.pathSegments.size == 2
                            ) {
                                // With exactly two segments the last one is the code; if it were
                                // null, return@let would leave the whole uri block, skipping the
                                // unprocessed report.
                                val promotionalCode = uri.lastPathSegment ?: return@let

                                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_PROMOTIONAL_DEEPLINK, null)

                                (viewModel.eventsHub.controller as Controller).send(
                                    NavigationEvent(
                                        destination = Destination.Promotional,
                                        promoCode = promotionalCode
                                    )
                                )
                                // The promo code travels only in the NavigationEvent sent above;
                                // the dispatch itself carries just the destination.
                                eventDispatcher.dispatch(Destination.Promotional)

                                handled = true
                            }
                        }

                        "https" -> {
                            // The web form matches the custom one plus a leading segment: exactly
                            // three segments lgn, code and a non-blank value, so /lgn/code/XYZ
                            // yields XYZ.
                            if (
                                uri.host == "links.example" &&
                                uri.getPathSegmentAt(0) == "lgn" &&
                                uri.getPathSegmentAt(1) == "code" &&
                                !uri.getPathSegmentAt(2).isNullOrBlank() &&
                                uri.pathSegments.size == 3
                            ) {
                                val promotionalCode = uri.lastPathSegment ?: return@let

                                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_PROMOTIONAL_DEEPLINK, null)

                                (viewModel.eventsHub.controller as Controller).send(
                                    NavigationEvent(
                                        destination = Destination.Promotional,
                                        promoCode = promotionalCode
                                    )
                                )
                                eventDispatcher.dispatch(Destination.Promotional)

                                handled = true
                            }
                        }
                    }

                    // A game link needs a second segment that parses as Long: /game/42 opens game
                    // 42, while /game/abc or /game leaves handled false. Segments after the id are
                    // not checked.
                    if (!handled && uri.host == "links.example" && uri.getPathSegmentAt(0) == "game") {
                        val id = uri.getPathSegmentAt(1)?.toLongOrNull()
                        id?.let {
                            Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_GAME_DETAIL_DEEPLINK, null)

                            viewModel.openGameDetail(gameId = id)

                            eventDispatcher.dispatch(Destination.GameDetail)

                            handled = true
                        }
                    }

                    // Ids are parsed as for game links, but this route selects the events
                    // dashboard item and opens the id through gameDetailNavigator rather than
                    // openGameDetail.
                    if (!handled && uri.host == "links.example" && uri.getPathSegmentAt(0) == "events") {
                        val id = uri.getPathSegmentAt(1)?.toLongOrNull()
                        id?.let {
                            Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_EVENT_DETAIL_DEEPLINK, null)

                            viewModel.screenNavigator.setDashboardItem(DashboardItem.eventsItem)
                            viewModel.gameDetailNavigator.open(id)
                            eventDispatcher.dispatch(Destination.EventDetail)

                            handled = true
                        }
                    }

                    // Reached for any VIEW uri that no rule matched, including an unknown scheme;
                    // the uri is logged as an exception, not thrown.
                    if (!handled) {
                        Analytics.logException(InvalidParameterException("Deeplink was not processed: $uri"))
                    }
                }
            }

            "android.intent.action.TRANSFER" -> {
                // This shortcut action carries no uri, so it needs no checks before dispatching.
                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_TRANSFER_SHORTCUT, null)
                viewModel.eventDispatcher.dispatch(Destination.ScanQrCode)
            }
        }

        // Parts that are not numbers are dropped, so "5;x;7" gives [5, 7]. An all-invalid string
        // gives an empty list, which matches neither branch below.
        intent.getStringExtra("gameIds")?.let { gameIds ->
            val ids = gameIds.split(";").mapNotNull { it.toLongOrNull() }

            // A single valid id opens that game's detail directly instead of a one-item list.
            if (ids.size == 1) {
                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_GAME_DETAIL_WIDGET, null)
                viewModel.screenNavigator.setDashboardItem(DashboardItem.Games)
                viewModel.openGameDetail(gameId = ids.first())

                viewModel.eventDispatcher.dispatch(Destination.GameDetail)
            } else if (ids.isNotEmpty()) {
                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_GAME_LIST_WIDGET, null)
                // Ids the store cannot load are skipped, so the list can be shorter than ids, or
                // even empty, and is still shown.
                val games = ArrayList<Game>().apply {
                    ids.forEach { gameId ->
                        val game = viewModel.gameStore.loadGame(gameId)
                        if (game != null) {
                            add(game)
                        }
                    }
                }

                viewModel.screenNavigator.setDashboardItem(DashboardItem.Games)

                // first argument is the string resource used as the list title
                val args = TitleResId(2131886283, games)
                // The list navigator gets the title resource and the games before the dispatch
                // that shows the simple list.
                viewModel.listNavigator.setArgs(args)

                viewModel.eventDispatcher.dispatch(Destination.GamesSimpleList)
            }
        }

        // A missing extra reads as 0 and fails the positive check. This runs even when gameIds was
        // handled, so both can dispatch GameDetail.
        intent.getLongExtra("gameId", 0)
            .takeIf { it > 0 }?.let { gameId ->
                Analytics.logEvent(AnalyticsEvent.Intent.ACTION_OPEN_GAME_DETAIL_WIDGET, null)
                viewModel.openGameDetail(gameId = gameId)

                viewModel.eventDispatcher.dispatch(Destination.GameDetail)
            }

        intent.getStringExtra("dashboardItem")?.let { dashboardItem ->
            runCatching {
                // valueOf throws for an unknown name; runCatching turns that into null, so a bad
                // extra is ignored.
                DashboardItem.valueOf(dashboardItem)
            }.getOrNull()?.let { item ->
                viewModel.screenNavigator.setDashboardItem(item)
            }
        }

        // Set on every path, whether or not anything matched.
        viewModel.handled = true
    }
}
