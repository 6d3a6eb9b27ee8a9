package app.ui.screens

import app.games3.GameDetail
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The list entry of a game's detail, as favourites keep it. */
fun GameDetail.toGame(): Game = Game(
    id, name, summary, coverUrl, releaseDate, releaseDates, eshopPrice, genres.filterNotNull(), gameModes, category, platforms,
)
