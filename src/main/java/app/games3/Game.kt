package app.games3

typealias Game = cz.bramenex.switchbuddy.feature.games.model.Game
