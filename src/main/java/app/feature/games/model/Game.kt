package app.feature.games.model

typealias Game = cz.bramenex.switchbuddy.feature.games.model.Game
