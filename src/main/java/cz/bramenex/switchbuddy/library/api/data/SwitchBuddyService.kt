/*
 * Retrofit interface declaring the app's HTTP endpoints for games, deals, prices, price history,
 * search, videos and news. Each method is a suspend call that returns a Response wrapper, so
 * callers must check success and read the body themselves: an HTTP error status does not throw,
 * but network failures still do. Every method is independent, with no shared state. Locale or
 * language is passed on each call. Paged endpoints default to page 0, and format defaults to json.
 */
package cz.bramenex.switchbuddy.library.api.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SwitchBuddyService : GeneralBuddyService {
    @GET("games")
    suspend fun getGames(
        @Query("locale") locale: String,
        @Query("format") format: String = "json",
    ): Response<GamesDto>

    /**
     * This is a POST so that the filter can travel in the request body. Sort has no default, so
     * callers must always supply it.
     */
    @POST("games/deals")
    suspend fun getGamesDeals(
        @Query("locale") locale: String,
        @Query("sort") sort: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
        @Query("limit") limit: Int = 50,
        @Body filter: FilterRequestDto,
    ): Response<PagerDto<GameSaleDto>>

    @POST("games/prices")
    suspend fun getGamesPrices(
        @Query("locale") locale: String,
        @Body games: GamesPricesRequestDto,
    ): Response<GamesPricesDto>

    /**
     * The game id is substituted into the path. The locale is sent as eshop_locale, not locale.
     */
    @GET("games/detail/{game_id}/price-history")
    suspend fun getPriceHistory(
        @Path("game_id") gameId: Long,
        @Query("eshop_locale") locale: String,
    ): Response<PriceHistoryDto>

    @GET("games/search")
    suspend fun getGamesByQuery(
        @Query("query") query: String,
        @Query("locale") locale: String,
        @Query("format") format: String = "json",
    ): Response<GamesSearchDto>

    @GET("games/autocomplete")
    suspend fun getGamesAutocomplete(
        @Query("query") query: String,
        @Query("locale") locale: String,
        @Query("format") format: String = "json",
    ): Response<GamesSearchDto>

    @GET("games/free-to-play")
    suspend fun getFreeToPlayGames(
        @Query("locale") locale: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
        @Query("limit") limit: Int = 50,
    ): Response<PagerDto<FreeToPlayGameDto>>

    /**
     * The two path parts are joined with no separator. Because secondaryType is encoded, Retrofit
     * inserts it as written and does not percent-encode a slash. For example, "recent" plus "/x"
     * gives games/recent/x, and an empty secondaryType gives games/recent.
     */
    @GET("games/{mainType}{secondaryType}")
    suspend fun getGamesList(
        @Path("mainType") mainType: String,
        @Path(value = "secondaryType", encoded = true) secondaryType: String,
        @Query("locale") locale: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
        @Query("limit") limit: Int = 50,
    ): Response<PagerDto<GameDto>>

    /**
     * This uses the same path scheme as getGamesList but posts a filter body.
     */
    @POST("games/{mainType}{secondaryType}")
    suspend fun postGamesList(
        @Path("mainType") mainType: String,
        @Path(value = "secondaryType", encoded = true) secondaryType: String,
        @Query("locale") locale: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
        @Query("limit") limit: Int = 50,
        @Body filter: FilterRequestDto
    ): Response<PagerDto<GameDto>>

    /**
     * There is no limit parameter here, so the server decides the page size.
     */
    @GET("videos")
    suspend fun getVideos(
        @Query("preferred_language") preferredLanguage: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
    ): Response<PagerDto<VideoDto>>

    @GET("news")
    suspend fun getArticles(
        @Query("preferred_language") preferredLanguage: String,
        @Query("page") page: Int = 0,
        @Query("format") format: String = "json",
    ): Response<PagerDto<ArticleDto>>

    @GET("news_overview")
    suspend fun getNewsOverview(
        @Query("preferred_language") preferredLanguage: String,
    ): Response<NewsOverviewDto>

    companion object {
        // Base URL for Retrofit. The trailing slash lets relative paths such as games resolve
        // beneath api.
        const val API_URL = "https://app-host.example/api/"
    }
}
