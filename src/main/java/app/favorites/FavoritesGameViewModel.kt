package app.favorites

import androidx.lifecycle.ViewModel
import app.dispatch3.PurchaseAction
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The games of one favourites list; a game clicked opens through [router]. */
class FavoritesGameViewModel(val router: GameRouter) : ViewModel() {
    fun onOpenGame(game: Game) = PurchaseAction(19, this).invoke(game)
}
