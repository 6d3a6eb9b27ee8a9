/*
 * Pairs a name with a game id that may be null.
 */
package cz.bramenex.switchbuddy.feature.gallery.model

data class SectionGameName(
    val gameId: Long?,
    val name: String
)
