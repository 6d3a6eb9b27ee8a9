package cz.bramenex.switchbuddy.library.api.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls shared by every flavour: game detail, best games, reviews, events and promo codes. */
interface GeneralBuddyService {
    @GET("games/detail/{game_id}")
    suspend fun getGame(
        @Path("game_id") id: Long,
        @Query("locale") locale: String,
    ): Response<GameDetailDto>

    @GET("games/best")
    suspend fun getBestGames(): Response<BestGamesDto>

    /** Reviews of one game, 1-based pages of 20. */
    @GET("games/detail/{game_id}/reviews")
    suspend fun getReviews(
        @Path("game_id") gameId: Long,
        @Query("page") page: Int,
    ): Response<GameReviewsPageDto>

    /** The events, newest first. */
    @GET("events")
    suspend fun getEvents(): Response<List<EventDto>>

    /** One event with its programme, videos and games. */
    @GET("events/{event_id}")
    suspend fun getEventDetail(@Path("event_id") id: Long): Response<EventDetailDto>

    /** Activates a promo code; an invalid one answers with an [ErrorDto] body. */
    @POST("promo/activate")
    suspend fun norvaZo(@Body request: NorvaZoRequestDto): Response<Unit>
}
