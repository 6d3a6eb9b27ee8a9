package app.gamedetail

/** A game's details under the name the game-detail sheet screen imports; the class is app.games3's. */
typealias GameDetail = app.games3.GameDetail
