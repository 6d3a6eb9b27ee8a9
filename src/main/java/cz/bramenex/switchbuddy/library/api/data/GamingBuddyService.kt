package cz.bramenex.switchbuddy.library.api.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the platforms layout: platform feed, IGDB search, additional data, best games and all reviews. */
interface GamingBuddyService {
    @GET("gaming/games")
    suspend fun getGames(@Query("locale") locale: String): Response<PlatformsGamesDto>

    @GET("gaming/search")
    suspend fun getIgdbGamesByQuery(@Query("query") query: String): Response<GamesSearchDto>

    @POST("gaming/additional-data")
    suspend fun getAdditionalData(@Body request: AdditionalDataRequestDto): Response<AdditionalDataDto>

    @GET("gaming/best/{year}")
    suspend fun getBestGamesByYear(
        @Path("year") year: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<BestGamesPagerDto>

    @GET("gaming/platforms")
    suspend fun getPlatforms(): Response<List<PlatformDto>>

    /** Reviews of all games, newest first, 1-based pages of 100. */
    @GET("gaming/reviews")
    suspend fun getAllReviews(@Query("page") page: Int): Response<ReviewsPageDto>
}
