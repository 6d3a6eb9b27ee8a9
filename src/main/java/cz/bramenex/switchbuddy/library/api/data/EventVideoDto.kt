/*
 * One event video with its own id, a game id, name and video id.
 */
package cz.bramenex.switchbuddy.library.api.data

data class EventVideoDto (
    val id: Long,
    val game: Long,
    val name: String,
    val video_id: String
)
