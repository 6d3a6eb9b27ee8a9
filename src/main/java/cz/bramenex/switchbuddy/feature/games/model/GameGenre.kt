package cz.bramenex.switchbuddy.feature.games.model

import cz.bramenex.switchbuddy.R

/** The game genres a list can be opened by; [name] is the genre's name in the games' data, [id] its id there (IGDB's). */
enum class GameGenre(val id: Int, val icon: Int) {
    Adventure(31, R.drawable.ic_genre),
    Arcade(33, R.drawable.ic_genre),
    Fighting(4, R.drawable.ic_genre),
    Indie(32, R.drawable.ic_genre),
    Music(7, R.drawable.ic_genre),
    Platform(8, R.drawable.ic_genre),
    Puzzle(9, R.drawable.ic_genre),
    Racing(10, R.drawable.ic_genre),
    Shooter(5, R.drawable.ic_genre),
    Simulator(13, R.drawable.ic_genre),
    Sport(14, R.drawable.ic_genre),
    Strategy(15, R.drawable.ic_genre),
    Tactical(24, R.drawable.ic_genre),
}
