package app.gamedetail

import app.games2.GameRepository
import app.prefs.GameStore
import app.result.ApiResult
import app.result.successOrNull
import cz.bramenex.switchbuddy.feature.games.model.Game

// The game store and repository under the names the game search and detail call them.

internal val GameStore.recentSearchedGameIds get() = getRecentSearchedIds()

internal val GameStore.sharedPreferences get() = prefs

internal fun GameStore.storeGame(game: Game) = saveGameDetail(game)

internal suspend fun GameRepository.loadBestGames() = fetchBestGames()

internal suspend fun GameRepository.loadGameDetail(id: Long) = fetchGameDetail(id)

/** The data of a successful result, else null. */
internal val <T> ApiResult<T>.data: T? get() = successOrNull()

internal fun <T> ApiResult<T>.getOrNull(): T? = successOrNull()

internal val feature.games.platforms.model.PlatformChange.id get() = platformId

internal fun GameStore.loadGameDetail(id: Long) = loadGame(id)
