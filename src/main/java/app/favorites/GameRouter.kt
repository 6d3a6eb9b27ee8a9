package app.favorites

import app.games.GameDetailArgs
import app.navigation.Navigator

/** Opens the game detail: [args] says which game, [controller] moves to the screen. */
class GameRouter(val args: GameDetailArgs, val controller: Navigator)
