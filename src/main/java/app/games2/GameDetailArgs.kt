package app.games2

typealias GameDetailArgs = app.games.GameDetailArgs
