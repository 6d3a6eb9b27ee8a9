/*
 * Fetches events from the backend and turns its DTOs into the EventInfo model the events screens
 * show, handing back every outcome as an ApiResult instead of throwing.
 */
package app.events

import app.errors.ApiError
import app.result.ApiResult
import app.result.ApiSuccess
import app.result.Failure
import app.result.successOrNull
import app.ui.screens.GameMapper
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import java.util.Date

/** Where the events screens read events from: [service]. */
class EventRepository(val service: EventService)

/** The backend's events: the list (kept until a forced refresh) and one event's page. */
class EventService(private val api: GeneralBuddyService) {
    /**
     * The last list fetched; null until a fetch succeeds, then returned while refreshes are not
     * forced.
     */
    private var events: List<EventInfo>? = null

    suspend fun fetchEvents(forceRefresh: Boolean): ApiResult<List<EventInfo>> {
        if (!forceRefresh) events?.let { return ApiSuccess(it) }
        // A thrown exception and an empty body both end as a Failure; only the thrown one carries
        // a cause.
        val body = try {
            api.getEvents().body()
        } catch (e: Exception) {
            return Failure(ApiError(message = "Request failed", cause = e))
        } ?: return Failure(ApiError(message = "Request failed"))
        // Only a successful body replaces the cached list, so a failed refresh keeps the earlier
        // one.
        return ApiSuccess(body.map { EventInfo(it) }.also { events = it })
    }

    suspend fun fetchEventDetail(id: Long): ApiResult<EventInfo> {
        val dto = try {
            api.getEventDetail(id).body()
        } catch (e: Exception) {
            return Failure(ApiError(message = "Request failed", cause = e))
        } ?: return Failure(ApiError(message = "Request failed"))
        val data = dto.event
        // end_time is taken as seconds and multiplied by 1000 for Date's milliseconds, so 90
        // becomes 90000.
        return ApiSuccess(
            EventInfo(
                event = dto.basic_data,
                description = data.description,
                endTime = data.end_time?.let { Date(it * 1000) },
                liveStreamUrl = data.live_stream_url,
                videos = data.videos.orEmpty().map { EventInfo.video(it.video_id, it.name) },
                games = dto.games.orEmpty().map(GameMapper::toGame),
            )
        )
    }
}

/** The data of a success, or null for a failure. */
fun <T> ApiResult<T>.value(): T? = successOrNull()
