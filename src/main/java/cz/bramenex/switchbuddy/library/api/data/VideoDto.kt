/*
 * One video from the paged videos endpoint. Its URLs and game id may be null, and the publish time
 * is a Date.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class VideoDto(
    val name: String,
    val channel_name: String,
    val video_id: String,
    val video_url: String?,
    val description: String,
    val published: Date,
    val thumbnail_url: String?,
    val fallback_thumbnail_url: String?,
    val channel_thumbnail_url: String?,
    val game: Long?,
)
