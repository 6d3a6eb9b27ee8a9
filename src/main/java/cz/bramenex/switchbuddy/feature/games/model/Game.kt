/*
 * Game model holding catalog details; it derives one release date and detects placeholder entries.
 */
package cz.bramenex.switchbuddy.feature.games.model

import app.games3.EshopPrice
import app.games3.GameCategory
import java.util.Date

data class Game(
    val id: Long,
    val name: String,
    val summary: String?,
    val coverUrl: String?,
    val releaseDate: Date?,
    val releaseDates: List<PlatformReleaseDate>?,
    val price: EshopPrice?,
    val genres: List<String>?,
    val gameModes: List<GameMode>?,
    val category: GameCategory,
    val platforms: List<Int>?
) {
    /**
     * Uses the first platform release date if present. Otherwise it wraps releaseDate as Exact, or
     * as TBD with a null date when releaseDate is null.
     */
    val firstReleaseDate = releaseDates?.firstOrNull()?.releaseDate
        ?: ReleaseDate(
            date = releaseDate,
            releaseAccuracy = if (releaseDate == null) ReleaseAccuracy.TBD else ReleaseAccuracy.Exact
        )
    /**
     * Only the placeholder name with no cover counts as invalid.
     */
    fun isInvalidGame() = name == INVALID_GAME_NAME && coverUrl == null

    companion object {
        const val INVALID_GAME_NAME = "Unknown Game Name"
    }
}
