package app.games

import app.games2.GameListLoader
import app.games2.Holder
import app.games3.Games
import app.result.ApiResult
import app.result.ApiSuccess

/** The games feed: the one held, or a fresh one when asked or when none is held. */
class GameRepository(private val loader: GameListLoader, private val holder: Holder) {
    suspend fun getGame(forceRefresh: Boolean): ApiResult<Games> =
        holder.store.get()?.takeIf { !forceRefresh }?.let { ApiSuccess(it) } ?: loader.load()
}
