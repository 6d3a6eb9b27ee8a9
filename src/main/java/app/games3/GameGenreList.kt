/*
 * Navigation destination for the by-genre list, passing the genre slug as argument.
 */
package app.games3

import app.navigation.Destination

data class GameGenreList(val genre: Genre) : Destination("list/by-genre") {
    val slug = genre.slug
    override fun argument(): String = slug
}
