package app.eventmodels

import app.games3.GameVideo
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.EventDto
import java.util.Date

/**
 * An event as the lists and its page show it: the list item carries [event] only, the page also
 * its description, end, live stream, videos and games.
 */
data class EventClick(
    val event: EventDto,
    val description: String? = null,
    val endTime: Date? = null,
    val liveStreamUrl: String? = null,
    val videos: List<GameVideoClick> = emptyList(),
    val games: List<Game> = emptyList(),
) {
    val title: String get() = event.name

    companion object {
        /** A YouTube video of an event: its page and thumbnails by video id. */
        fun video(id: String, name: String) = GameVideoClick(
            GameVideo(id, name, "https://www.youtube.com/watch?v=$id", "https://i.ytimg.com/vi/$id/hqdefault.jpg",
                "https://i.ytimg.com/vi/$id/mqdefault.jpg")
        )
    }
}
