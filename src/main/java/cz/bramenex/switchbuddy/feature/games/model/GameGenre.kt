package cz.bramenex.switchbuddy.feature.games.model

import cz.bramenex.switchbuddy.R

/** The game genres a list can be opened by; [name] is the genre's name in the games' data. */
enum class GameGenre(val icon: Int) {
    Adventure(R.drawable.ic_genre),
    Arcade(R.drawable.ic_genre),
    Fighting(R.drawable.ic_genre),
    Indie(R.drawable.ic_genre),
    Music(R.drawable.ic_genre),
    Platform(R.drawable.ic_genre),
    Puzzle(R.drawable.ic_genre),
    Racing(R.drawable.ic_genre),
    Shooter(R.drawable.ic_genre),
    Simulator(R.drawable.ic_genre),
    Sport(R.drawable.ic_genre),
    Strategy(R.drawable.ic_genre),
    Tactical(R.drawable.ic_genre),
}
