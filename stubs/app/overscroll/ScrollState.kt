// Stand-in: the state of material's pull-to-refresh (PullRefreshState), whose drag handling
// (onPull) is internal to the library: the distance pulled ([position]), the refresh threshold
// ([bound]) and the indicator position ([output]). A refreshing state is settled and takes no drag.
package app.overscroll

import androidx.compose.runtime.mutableFloatStateOf

class ScrollState(threshold: Float, var refreshing: Boolean = false) {
    val position = FloatCell(0f)
    val bound = FloatCell(threshold)
    val output = FloatCell(0f)

    fun isSettled(): Boolean = refreshing

    /** The distance pulled, damped by the drag multiplier. */
    fun offset(): Float = position.value() * DRAG_MULTIPLIER

    class FloatCell(initial: Float) {
        private val state = mutableFloatStateOf(initial)

        fun value(): Float = state.floatValue

        fun set(value: Float) {
            state.floatValue = value
        }
    }

    private companion object {
        const val DRAG_MULTIPLIER = 0.5f
    }
}
