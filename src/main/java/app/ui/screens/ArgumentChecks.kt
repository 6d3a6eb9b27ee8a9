/*
 * Holds argument, state, null and index checks that throw with formatted messages, plus small
 * string helpers that only touch ASCII letters. The position checks first decide an index is out
 * of range and then ask formatIndexMessage for the wording, so that helper never has to test
 * validity itself. Element checks reject index == size, while position checks accept it as the
 * slot just past the end.
 */
package app.ui.screens

internal object Preconditions {
    fun formatIndexMessage(index: Int, size: Int, type: String): String {
        // Picks the message for an index already known to be out of range: negative first,
        // otherwise too large. A negative size throws IllegalArgumentException instead of
        // returning text.
        return if (index < 0) {
            "%s (%s) must not be negative".format(type, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            "%s (%s) must not be greater than size (%s)".format(type, index, size)
        }
    }

    fun checkArgument(value: Long, errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(
                errorMessage.format(value)
            )
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes are 0..size-1. For size 3, index 3 fails here but passes
        // checkPositionIndex.
        if (index < 0 || index >= size) {
            val desc = "index"
            val template = "%s (%s) must be less than size (%s)"
            if (index < 0) {
                val message = String.format("%s (%s) must not be negative", desc, index)
                throw IndexOutOfBoundsException(message)
            }
            // Only reached for index >= size, so a negative size is reported as a bad size, not a
            // bad index.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            val message = String.format(template, desc, index, size)
            throw IndexOutOfBoundsException(message)
        }
    }

    fun capitalize(s: String): String {
        if (s.isEmpty()) return s
        val char = s[0]
        // Only a leading 'a'..'z' is changed, so "élan" or "1st" come back unchanged.
        return if (char in 'a'..'z') {
            char.uppercaseChar() + s.substring(1)
        } else s
    }

    fun checkNotNull(reference: Any?, message: String) {
        if (reference == null) {
            throw NullPointerException(message)
        }
    }

    fun toLowerCaseAscii(s: String): String {
        val sb = StringBuilder(s.length)
        for (char in s) {
            // Characters outside 'A'..'Z' pass through unchanged, so the result does not depend on
            // the default locale.
            val lower = if (char in 'A'..'Z') {
                char.lowercaseChar()
            } else {
                char
            }
            sb.append(lower)
        }
        return sb.toString()
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, the slot after the last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        var msg: String
        // The range is valid when 0 <= start <= end <= size. A bad start is reported before
        // anything about end.
        if (start < 0 || end < start || end > size) {
            // When start itself is valid, the fault lies with end. For example, start=5, end=3,
            // size=10 gives "end index (3) must not be less than start index (5)".
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    msg = formatIndexMessage(end, size, "end index")
                } else {
                    msg =
                        "end index (%s) must not be less than start index (%s)".format(end, start)
                }
                throw IndexOutOfBoundsException(msg)
            }
            msg = formatIndexMessage(start, size, "start index")
            throw IndexOutOfBoundsException(msg)
        }
    }

    fun checkState(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    fun isUpperCaseAscii(index: Int, s: String): Boolean {
        // An index outside s throws from the string access rather than returning false.
        val char = s[index]
        return char in 'A'..'Z'
    }
}
