/*
 * One screenshot with an id, a full-size image URL and thumbnail URL.
 */
package app.games3

data class GameScreenshot(
    val id: String,
    val imageUrl: String,
    val thumbnailUrl: String
)
