/*
 * Event details with a required start time; every other field may be null.
 */
package cz.bramenex.switchbuddy.library.api.data

data class EventDataDto(
    val description: String?,
    val start_time: Long,
    val end_time: Long?,
    val live_stream_url: String?,
    val videos: List<EventVideoDto>?,
)
