package app.ui.screens

import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.GameDto

/** Maps a game found by the IGDB search, which carries the same fields as the backend's own games. */
object IgdbGameMapper {
    fun toIgdbGame(dto: GameDto): Game = GameMapper.toGame(dto)
}
