/*
 * Gives the game detail and games view models short local names.
 */
package gamedetail

typealias GameDetailViewModel = app.gamedetail.GameDetailViewModel

typealias GamesViewModel = app.gamedetail.GamesViewModel
