package app.gamedetail

import cz.bramenex.switchbuddy.feature.games.model.GameGenre

/** The genres screen: every genre a list opens by. */
data class GameGenresState(val genres: List<GameGenre> = GameGenre.entries)
