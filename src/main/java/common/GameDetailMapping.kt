package common

import app.games3.GameDetail
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The game as lists show it, from its detail. */
fun GameDetail.toGame(): Game = Game(
    id = id,
    name = name,
    summary = summary,
    coverUrl = coverUrl,
    releaseDate = releaseDate,
    releaseDates = releaseDates,
    price = eshopPrice,
    genres = genres.filterNotNull(),
    gameModes = gameModes,
    category = category,
    platforms = platforms,
)
