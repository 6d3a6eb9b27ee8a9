/*
 * A date that may be null, paired with how precise it is.
 */
package cz.bramenex.switchbuddy.feature.games.model

import java.util.Date

data class ReleaseDate(
    val date: Date?,
    val releaseAccuracy: ReleaseAccuracy
)
