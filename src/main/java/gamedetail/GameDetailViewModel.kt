package gamedetail

typealias GameDetailViewModel = app.gamedetail.GameDetailViewModel
