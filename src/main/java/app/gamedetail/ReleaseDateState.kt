/*
 * Pairs an optional release date with an optional list of platforms.
 */
package app.gamedetail

import cz.bramenex.switchbuddy.feature.games.model.Platform
import cz.bramenex.switchbuddy.feature.games.model.ReleaseDate

data class ReleaseDateState(
    val releaseDate: ReleaseDate?,
    val platforms: List<Platform>?,
)
