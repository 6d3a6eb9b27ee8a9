/*
 * Holds one website entry: its id, URL and an integer category.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameWebsiteDto (
    val id: Long,
    val url: String,
    val category: Int
)
