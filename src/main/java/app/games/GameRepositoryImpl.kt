/*
 * Turns responses from three remote game services into domain models wrapped in ApiResult. Every
 * fetch method follows the same path: call a service, passing the current locale where the
 * endpoint takes one, and read body(). A thrown exception becomes a failure carrying the cause,
 * and a null body becomes a generic failure without a cause. Otherwise the DTOs are mapped through
 * GameMapper or IgdbGameMapper. Only fetchGameDetail guards the mapping step itself; in the other
 * methods a mapping exception reaches the caller. The in-memory maps declared on the class are not
 * read or written by these fetch methods, and clearCache empties only some of them.
 */
package app.games

import app.analytics.AnalyticsManager
import app.cache.CacheStore
import app.core.CacheClearable
import app.core.LocaleProvider
import app.errors.ApiError
import app.games2.AdditionalGameData
import app.games2.GameRepository
import app.games2.GameTimeToBeat
import app.games3.BestGames
import app.games3.BestGamesByYear
import app.games3.GameDetail
import app.games3.Games
import app.games3.SortOrder
import app.prefs.GameStore
import app.result.ApiFailures
import app.result.ApiResult
import app.result.ApiSuccess
import app.ui.screens.GameMapper
import app.ui.screens.IgdbGameMapper
import app.util.DateUtils
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.AdditionalDataRequestDto
import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import feature.games.platforms.BestGamesComparator
import java.util.Date
import request.Params

class GameRepositoryImpl(
    val switchBuddyService: SwitchBuddyService,
    val gamingBuddyService: GamingBuddyService,
    val generalBuddyService: GeneralBuddyService,
    val appConfig: GameStore,
    val localeProvider: LocaleProvider,
    val cacheStore: CacheStore,
) : GameRepository, CacheClearable {

    private val gameCache: MutableMap<String, GameDetail> = LinkedHashMap()
    private val searchCache: MutableMap<String, List<Game>> = LinkedHashMap()
    /**
     * Keyed by SortOrder and then by an Int, with values typed Any, so whoever reads an entry has
     * to cast it.
     */
    val bestGamesCache: MutableMap<SortOrder, MutableMap<Int, Any>> = LinkedHashMap()
    val featuredCache = mutableMapOf<String, Games>()

    /** The data sources' caches: by params, by params of live sources, and by item id. */
    val cacheMaps: MutableMap<Params, LinkedHashMap<Any?, Any?>> = LinkedHashMap()
    val liveCacheMaps: MutableMap<Params, LinkedHashMap<Any?, Any?>> = LinkedHashMap()
    val itemCacheMaps: MutableMap<Any, LinkedHashMap<Any?, Any?>> = LinkedHashMap()
    private val igdbSearchCache: MutableMap<String, List<Game>> = LinkedHashMap()

    /**
     * Only these three maps are emptied; searchCache, igdbSearchCache, cacheMaps, liveCacheMaps
     * and itemCacheMaps keep their entries.
     */
    override fun clearCache() {
        gameCache.clear()
        bestGamesCache.clear()
        featuredCache.clear()
    }

    override suspend fun fetchGameDetail(id: Long): ApiResult<GameDetail> {
        // The try covers only the network call and body(), so it converts transport errors but not
        // mapping errors.
        val response = try {
            generalBuddyService.getGame(id, localeProvider.currentLocale()).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            // Mapping failures are caught as Throwable and reported twice: to analytics wrapped in
            // an IllegalArgumentException, and to the caller as a failure whose message holds the
            // id, e.g. id 42 gives "Fetch game detail [42] parsing failed".
            return try {
                ApiSuccess(GameMapper.toGameDetail(response))
            } catch (t: Throwable) {
                val message = "Fetch game detail [$id] parsing failed"
                AnalyticsManager.recordException(IllegalArgumentException(message, t))
                ApiFailures.failure(ApiError(message = message, cause = t))
            }
        }
        // Reached when the call succeeded but produced no body, so this failure carries no cause.
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun fetchGames(): ApiResult<Games> {
        val response = try {
            // The locale is read inside the try, so an exception from localeProvider also becomes
            // a failure instead of propagating.
            val locale = localeProvider.currentLocale()
            switchBuddyService.getGames(locale).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            val games = Games(
                // Only featured games releasing today or later are kept
                featuredGames = response.featured.map { GameMapper.toGame(it) }
                    .filter {
                        // Start of day is recomputed for each game, and each comparison is against
                        // midnight today, not the current time. With today at 10:00, a game dated
                        // today at 08:00 is kept, one dated yesterday at 23:59 is dropped, and one
                        // with no date is dropped.
                        val date = it.firstReleaseDate.date
                        date != null && !date.before(DateUtils.startOfDay(Date()))
                    },
                upcomingGames = response.upcoming.map { GameMapper.toGame(it) },
                releasedGames = response.released.map { GameMapper.toGame(it) },
                newReveals = response.new_reveals.map { GameMapper.toGame(it) },
                weeklyPicks = response.weekly_picks?.map { GameMapper.toGame(it) } ?: emptyList(),
                collections = response.collections?.map { GameMapper.toGamesCollection(it) } ?: emptyList()
            )
            return ApiSuccess(games)
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun fetchBestGames(): ApiResult<BestGames> {
        val response = try {
            generalBuddyService.getBestGames().body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            val games = BestGames(
                gamesByYears = response.best_by_year.map {
                    BestGamesByYear(
                        games = it.value.games.map { g -> GameMapper.toGame(g) },
                        year = it.value.year,
                        count = it.value.count,
                    )
                }.sortedWith(BestGamesComparator())
            )
            return ApiSuccess(games)
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun searchGames(query: String): ApiResult<List<Game>> {
        val response = try {
            val locale = localeProvider.currentLocale()
            // Has the same shape as autocompleteGames; only the endpoint differs.
            switchBuddyService.getGamesByQuery(query, locale).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            return ApiSuccess(response.results.map { GameMapper.toGame(it) })
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun autocompleteGames(query: String): ApiResult<List<Game>> {
        val response = try {
            val locale = localeProvider.currentLocale()
            switchBuddyService.getGamesAutocomplete(query, locale).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            return ApiSuccess(response.results.map { GameMapper.toGame(it) })
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun fetchPlatformGames(): ApiResult<Games> {
        val response = try {
            val locale = localeProvider.currentLocale()
            gamingBuddyService.getGames(locale).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        // Unlike fetchGames, featured, upcoming and released lists pass through
        // GameMapper.mergeByGameId, each first copied into an ArrayList. newReveals and
        // weeklyPicks are not merged.
        if (response != null) {
            val games = Games(
                // Only featured games releasing today or later are kept, then merged by game
                featuredGames = GameMapper
                    .mergeByGameId(
                        ArrayList(
                            response.featured.map { GameMapper.toGame(it) }
                                .filter {
                                    // The date filter runs before the merge, so only games that
                                    // survive it take part in merging.
                                    val date = it.firstReleaseDate.date
                                    date != null && !date.before(DateUtils.startOfDay(Date()))
                                }
                        )
                    ),
                upcomingGames = GameMapper.mergeByGameId(ArrayList(response.upcoming.map { GameMapper.toGame(it) })),
                releasedGames = GameMapper
                    .mergeByGameId(ArrayList(response.new_releases.map { GameMapper.toGame(it) })),
                newReveals = response.new_reveals.map { GameMapper.toGame(it) },
                weeklyPicks = response.weekly_picks?.map { GameMapper.toGame(it) } ?: emptyList(),
                collections = response.collections?.map { GameMapper.toGamesCollection(it) } ?: emptyList()
            )
            return ApiSuccess(games)
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    /**
     * This endpoint takes no locale, and results are mapped by IgdbGameMapper rather than
     * GameMapper.
     */
    override suspend fun searchIgdbGames(query: String): ApiResult<List<Game>> {
        val response = try {
            gamingBuddyService.getIgdbGamesByQuery(query).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (response != null) {
            return ApiSuccess(response.results.map { IgdbGameMapper.toIgdbGame(it) })
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }

    override suspend fun fetchAdditionalData(id: Long, gameName: String): ApiResult<AdditionalGameData> {
        val data = try {
            // Both data kinds are requested in one call, and either may come back absent.
            gamingBuddyService.getAdditionalData(
                AdditionalDataRequestDto(
                    game_id = id,
                    game_name = gameName,
                    data_ids = listOf("time_to_beat", "open_critic"),
                )
            ).body()
        } catch (e: Exception) {
            return ApiFailures.failure(ApiError(message = "Request failed", cause = e))
        }
        if (data != null) {
            // A missing open_critic section leaves openCritic null instead of failing the whole
            // result.
            val openCritic = data.open_critic?.let { GameMapper.toOpenCritic(it) }
            val timeToBeat = data.time_to_beat?.let {
                // A present time_to_beat section with missing fields gets 0L for each one, so 0
                // also means unknown. For example hastily=null, normally=12, completely=null gives
                // GameTimeToBeat(0, 12, 0).
                GameTimeToBeat(
                    hastily = it.hastily ?: 0L,
                    normally = it.normally ?: 0L,
                    completely = it.completely ?: 0L,
                )
            }
            // The result is a success even when both parts are null, as long as a body arrived.
            return ApiSuccess(AdditionalGameData(openCritic, timeToBeat))
        }
        return ApiFailures.failure(ApiError(message = "Request failed"))
    }
}
