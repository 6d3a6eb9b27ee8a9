package app.animation

/**
 * Takes a scroll or drag delta a step at a time and answers the part it consumed, as
 * [onStep] decides.
 */
class FloatAnimator(private val onStep: (Float) -> Float) {
    fun step(delta: Float): Float = onStep(delta)
}
