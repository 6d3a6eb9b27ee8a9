package app.focus

import app.gamefilter.GameFilterState

/** A choice on the filter screen by position: kind 1 sets the minimum score to [index] (0 to 100). */
class FilterAction(private val index: Int, private val kind: Int) : (GameFilterState) -> GameFilterState {
    override fun invoke(state: GameFilterState): GameFilterState = when (kind) {
        1 -> state.copy(minOpenCriticScore = index)
        else -> throw IllegalArgumentException("no filter action of kind $kind")
    }
}
