/*
 * Links a release date to a platform number; either may be null.
 */
package cz.bramenex.switchbuddy.feature.games.model

data class PlatformReleaseDate(
    val releaseDate: ReleaseDate?,
    val platform: Int?
)
