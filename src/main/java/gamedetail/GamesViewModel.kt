package gamedetail

typealias GamesViewModel = app.gamedetail.GamesViewModel
