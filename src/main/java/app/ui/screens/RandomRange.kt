/*
 * Provides two small helpers: one writes a list of SQL-style placeholders, and one draws a random
 * Long from an inclusive range.
 */
package app.ui.screens

import kotlin.random.Random

/** Appends [count] comma-separated `?` placeholders to [builder]. */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    // count 3 writes "?,?,?". A count of zero or less writes nothing.
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/** Returns a random [Long] in the given [longRange]. */
fun Random.nextLong(longRange: LongRange): Long {
    if (longRange.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $longRange")
    }

    val start = longRange.start
    val end = longRange.endInclusive

    // nextLong(from, until) excludes until, so the inclusive end is raised by one whenever that
    // cannot overflow.
    if (end < Long.MAX_VALUE) {
        return nextLong(start, end + 1L)
    }
    if (start > Long.MIN_VALUE) {
        // When end is Long.MAX_VALUE, the range is shifted down by one and the draw shifted back
        // up. For example, 5..MAX draws from 4..MAX-1 and then adds 1.
        return nextLong(start - 1L, end) + 1L
    }

    // Only the full Long range reaches this point, which nextLong() covers directly.
    return nextLong()
}
