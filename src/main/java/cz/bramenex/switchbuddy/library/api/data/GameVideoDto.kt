/*
 * Holds one video's YouTube id, name, play URL, and main and fallback thumbnail URLs.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameVideoDto (
    val youtube_id: String,
    val name: String,
    val play_url: String,
    val thumbnail_url: String,
    val fallback_thumbnail_url: String
)
