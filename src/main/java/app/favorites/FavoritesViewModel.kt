package app.favorites

import app.base.StateViewModel
import app.navigation.Opener
import app.prefs.GameStore
import cz.bramenex.switchbuddy.feature.games.model.Game

/**
 * The favourites screen: the lists and their games from [store]; [navigator] opens a game,
 * [categoryRouter] a whole list.
 */
class FavoritesViewModel(
    val store: GameStore,
    val navigator: Opener<Game>,
    val categoryRouter: CategoryRouter,
) : StateViewModel<FavoritesState>(FavoritesState())
