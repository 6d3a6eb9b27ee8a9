/*
 * Pairs a website URL with its WebsiteCategory for a game's list of links.
 */
package app.games3

data class GameWebsite(
    val category: WebsiteCategory,
    val url: String
)
