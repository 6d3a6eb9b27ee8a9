// Bridge: obfuscated IntRange members called from app.ui.screens: `T` = first, `X` = last,
// `Y` = step, `IntRange.Z` = IntRange.EMPTY.
package app.ui.screens

val IntRange.T: Int get() = first

val IntRange.X: Int get() = last

val IntRange.Y: Int get() = step

val IntRange.Companion.Z: IntRange get() = IntRange.EMPTY

/** `IntProgression(first, last, step)`: the progression's constructor, internal to the stdlib. */
operator fun IntProgression.Companion.invoke(first: Int, last: Int, step: Int): IntProgression =
    IntProgression.fromClosedRange(first, last, step)
