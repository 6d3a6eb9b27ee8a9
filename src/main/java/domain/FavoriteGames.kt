package domain

import app.prefs.GameStore

/** The favourite games, kept in the game store. */
class FavoriteGames(val storage: GameStore)
