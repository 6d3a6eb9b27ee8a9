// Bridge: kotlin.ranges.IntRange built under an obfuscated name (`kd.d_2(first, last, step)`, the
// constructor of its IntProgression base), whose step is 1 for a range.
package kd

fun d_2(first: Int, last: Int, step: Int): IntRange {
    require(step == 1) { "An IntRange has step 1, was: $step." }
    return IntRange(first, last)
}
