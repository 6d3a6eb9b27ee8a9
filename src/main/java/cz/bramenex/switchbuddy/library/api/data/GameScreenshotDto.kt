/*
 * Holds one screenshot's image id with its full-size and thumbnail URLs.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameScreenshotDto (
    val image_id: String,
    val full_url: String,
    val thumbnail_url: String
)
