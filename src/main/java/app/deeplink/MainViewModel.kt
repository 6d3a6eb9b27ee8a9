/*
 * Bundles the navigators, stores and dispatcher used by deep-link handling and runs coroutines on
 * the IO dispatcher. Under the SupervisorJob, one failed child does not cancel the others.
 * openGameDetail selects the games dashboard item, writes the chosen id into the shared args and
 * sends a GameDetail navigation event.
 */
package app.deeplink

import android.net.Uri
import app.prefs.SettingsStore
import dashboarditems.DashboardItem
import destinations.Destination
import destinations.NavigationEvent
import events.Controller
import app.games.GameDetailArgs
import games.GameStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import navigation.EventDispatcher
import navigation.EventsHub
import navigation.FavoritesRouter
import navigation.GameDetailNavigator
import navigation.ListNavigator
import transfer.TransferManager

class MainViewModel(
    val gameDetail: FavoritesRouter,
    val transferManager: TransferManager,
    val eventsHub: EventsHub,
    val gameDetailNavigator: GameDetailNavigator,
    val listNavigator: ListNavigator,
    val gameStore: GameStore,
    val screenNavigator: SettingsStore,
    val eventDispatcher: EventDispatcher
): CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()){
	/**
	 * DeepLinkHandler.process sets this to true after processing an intent; nothing shown here
	 * resets it.
	 */
	var handled = false

	fun openGameDetail(gameId: Long){
		screenNavigator.setDashboardItem(DashboardItem.Games)
		(gameDetail.args as GameDetailArgs).apply {
			selectedGameId = gameId
			selectedGame = null
		}

		(gameDetail.controller as Controller).send(
			NavigationEvent(
				destination = Destination.GameDetail,
				gameId = gameId
			)
		)
	}

	companion object {
		/**
		 * Returns null for an index out of range instead of throwing, so the deep-link checks can
		 * compare segments without first checking the size.
		 */
		fun Uri.getPathSegmentAt(
			index: Int
		) = pathSegments.getOrNull(index = index)
	}
}
