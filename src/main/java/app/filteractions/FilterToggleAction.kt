/*
 * Maps one filter-screen tick onto a new GameFilterState: kind picks the selection set, and value
 * is added when absent or removed when present.
 */
package app.filteractions

import app.gamefilter.FilterViewModel
import app.gamefilter.GameFilterState
import app.games3.Genre
import cz.bramenex.switchbuddy.feature.games.model.GameMode

/** A tick on the filter screen: kind 9 toggles the game mode [value], kind 10 the genre named [value]. */
class FilterToggleAction(
    @Suppress("unused") private val viewModel: FilterViewModel,
    private val kind: Int,
    private val value: Any?,
) : (GameFilterState) -> GameFilterState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: GameFilterState): GameFilterState = when (kind) {
        // A value of another type fails the cast and throws.
        9 -> state.copy(selectedGameModes = state.selectedGameModes.toggle(value as GameMode))
        10 -> state.copy(selectedGenreNames = state.selectedGenreNames.toggle(value as Genre))
        else -> throw IllegalArgumentException("no filter action of kind $kind")
    }

    /**
     * Returns a new set either way, e.g. {A, B} with B gives {A}, with C gives {A, B, C}.
     */
    private fun <T> Set<T>.toggle(item: T): Set<T> = if (item in this) this - item else this + item
}
