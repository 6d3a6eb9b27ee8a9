// Bridge: the obfuscated kotlin.ranges.IntRange (`kd.d_2`); the three-argument form is the
// (first, last, step) constructor of its IntProgression base, whose step is 1 for a range.
package kd

typealias d_2 = IntRange

fun d_2(first: Int, last: Int, step: Int): IntRange {
    require(step == 1) { "An IntRange has step 1, was: $step." }
    return IntRange(first, last)
}
