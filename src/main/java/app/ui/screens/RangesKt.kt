/*
 * Range helpers clamp numbers into bounds and build stepped or half-open integer ranges.
 * runUndispatched calls a block directly and turns its result, through r.W, into a return value or
 * a thrown error.
 */
package app.ui.screens

import kotlinx.coroutines.Job

/**
 * A NaN receiver fails the comparison and is returned as it is.
 */
public inline fun Float.coerceAtLeast(minimumValue: Float): Float = if (this < minimumValue) minimumValue else this

public inline fun Long.coerceAtLeast(minimumValue: Long): Long = if (this < minimumValue) minimumValue else this

public inline fun Float.coerceAtMost(maximumValue: Float): Float = if (this > maximumValue) maximumValue else this

/**
 * Equal bounds are allowed; for example 5.0.coerceIn(0.0, 3.0) returns 3.0, and a NaN receiver
 * comes back unchanged.
 */
public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun runUndispatched(r: Job, t: Job, block: Function2<Any?, Any?, Any?>): Any? {
    val result = try {
        // Arguments go in the order t, r; a thrown exception is wrapped in xe.s_2 instead of
        // escaping, and it then goes through r.W like a normal result.
        block(t, r)
    } catch (e: Throwable) {
        xe.s_2(e, false)
    }
    if (result === Xc.a_2.COROUTINE_SUSPENDED) return Xc.a_2.COROUTINE_SUSPENDED
    // When W returns xe.A_2.e the call reports suspension, an xe.s_2 rethrows its stored a, and
    // any other state is passed to xe.A_2.E and returned.
    when (val state = r.W(result)) {
        xe.A_2.e -> Unit
        is xe.s_2 -> throw state.a
        else -> return xe.A_2.E(state)
    }
    return Xc.a_2.COROUTINE_SUSPENDED
}

public infix fun IntRange.step(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // The sign of the step follows Y: when Y is at most 0, the progression gets -step.
    return IntProgression(T, X, if (Y <= 0) -step else step)
}

public infix fun Int.until(to: Int): IntRange {
    // Only Int.MIN_VALUE reaches this branch, where to - 1 would overflow to Int.MAX_VALUE; by
    // contrast 0 until 3 reaches kd.d_2(0, 2, 1).
    if (to <= Int.MIN_VALUE) return IntRange.Z
    return kd.d_2(this, to - 1, 1)
}
