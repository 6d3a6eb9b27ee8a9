package app.genre

typealias Genre = app.games3.Genre
