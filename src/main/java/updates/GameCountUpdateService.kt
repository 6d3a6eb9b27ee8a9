package updates

import android.text.format.DateUtils
import app.games2.GameFetcher
import app.prefs.GameStore
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.Failure
import common.toGame

/** Updates the stored favourite games from the backend and counts those released today. */
class GameCountUpdateService(private val gameStore: GameStore, private val fetcher: GameFetcher) {

    /** Fetches every favourite game again (the fetcher stores each one); the first failure stops it. */
    suspend fun fetchCount(): ApiResult<Int> {
        var releasedToday = 0
        for (id in gameStore.getAllCategoryGames()) {
            when (val result = fetcher.fetchGame(id)) {
                is Failure -> return result
                is ApiSuccess -> if (result.data.toGame().firstReleaseDate.date?.time?.let(DateUtils::isToday) == true) releasedToday++
            }
        }
        gameStore.reloadCategories()
        return ApiSuccess(releasedToday)
    }
}
