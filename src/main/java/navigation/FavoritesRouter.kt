package navigation

import app.games.GameDetailArgs
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import cz.bramenex.switchbuddy.feature.games.model.Game

/** Opens a game's detail: [args] takes the game, [controller] moves to the screen. */
class FavoritesRouter(val args: GameDetailArgs, val controller: Navigator) {
    fun openGame(game: Game) {
        args.gameId = game.id
        args.extra = game
        controller.navigate(NavigationEvent(Destination.GameDetail, game.id))
    }

    fun openGameDetail(game: Game) = openGame(game)
}
