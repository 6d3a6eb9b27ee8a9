package app.games3

import cz.bramenex.switchbuddy.feature.games.model.Game

// Named-argument forms of the Java model constructors, as the mappers call them.

fun Games(
    featuredGames: List<Game>,
    upcomingGames: List<Game>,
    releasedGames: List<Game>,
    newReveals: List<Game>,
    weeklyPicks: List<Game>,
    collections: List<GamesCollection>,
) = Games(ArrayList<Any?>(featuredGames), ArrayList<Any?>(upcomingGames), ArrayList<Any?>(releasedGames), ArrayList<Any?>(newReveals), weeklyPicks, collections)

fun BestGames(gamesByYears: List<BestGamesByYear>) = BestGames(gamesByYears.toMutableList<Any?>())

fun BestGamesByYear(games: List<Game>, year: Int, count: Int) = BestGamesByYear(ArrayList<Any?>(games), year, count)
