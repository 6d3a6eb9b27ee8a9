package app.gamefilter

import app.base.StateViewModel

/** The game filter screen: each action the screen [dispatch]es turns the filter into the next one. */
class FilterViewModel : StateViewModel<GameFilterState>(GameFilterState()) {
    fun dispatch(action: (GameFilterState) -> GameFilterState) = setState(action(currentState()))
}
