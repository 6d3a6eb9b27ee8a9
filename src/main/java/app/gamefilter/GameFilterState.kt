package app.gamefilter

import app.filters.model.FilterState
import app.games3.Genre
import cz.bramenex.switchbuddy.feature.games.model.GameGenre
import cz.bramenex.switchbuddy.feature.games.model.GameMode

/**
 * The filter being edited: the game modes and genres offered and those ticked (genres by name),
 * only rare deals, only games with a demo, the minimum score (0 to 100), and whether the user
 * subscribes ([isPremium]), which the screen needs to unlock its controls.
 */
data class GameFilterState(
    val isPremium: Boolean = false,
    val gameModes: List<GameMode> = GameMode.entries,
    val selectedGameModes: Set<GameMode> = emptySet(),
    val genres: List<GameGenre> = GameGenre.entries,
    val selectedGenreNames: Set<Genre> = emptySet(),
    val rareDealsOnly: Boolean = false,
    val demoAvailableOnly: Boolean = false,
    val minOpenCriticScore: Int = 0,
) {
    val selectedGenres: List<GameGenre> get() = genres.filter { it.name in selectedGenreNames }

    val hasActiveFilter: Boolean
        get() = selectedGameModes.isNotEmpty() || selectedGenreNames.isNotEmpty() || rareDealsOnly ||
            demoAvailableOnly || minOpenCriticScore > 0

    /** The filter as the lists send it (FilterState holds FilterDto's fields in its order). */
    fun toFilter() = FilterState(
        minOpenCriticScore, selectedGenres.map { it.id }, selectedGameModes.map { it.id }, demoAvailableOnly, rareDealsOnly,
    )

    companion object {
        /** The filter a list sends, as the screen edits it. */
        fun from(filter: FilterState) = GameFilterState(
            selectedGameModes = GameMode.entries.filter { it.id in filter.excludedIds }.toSet(),
            selectedGenreNames = GameGenre.entries.filter { it.id in filter.includedIds }.map { it.name }.toSet(),
            rareDealsOnly = filter.ascending,
            demoAvailableOnly = filter.onSaleOnly,
            minOpenCriticScore = filter.sortType,
        )
    }
}
