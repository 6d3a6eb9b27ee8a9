/*
 * Decides whether current is other wrapped in a single outer pair of parentheses. It counts
 * parentheses in one pass and, if they balance, compares the trimmed inner text with other.
 */
package app.ui.screens

import kotlin.reflect.KProperty

internal object ParenthesizedMatch {
    fun invokeBlock(block: () -> Any, property: KProperty<*>): Any {
        return block()
    }

    fun isParenthesizedMatch(
            current: String,
            other: String?
    ): Boolean {
        if (other == current) {
            return true
        }
        if (current.isEmpty()) {
            return false
        }

        // Lightweight stack machine to check that the other string matches the current one
        // once unwrapped.
        var parenStack = 0
        var cursor = 0
        while (cursor < current.length) {
            val char = current[cursor]
            // current must start with '(' to count as a wrapped form.
            if (cursor == 0 && char != '(') {
                return false
            }
            when (char) {
                '(' -> parenStack++
                ')' -> {
                    parenStack--
                    if (parenStack == 0 && cursor != current.length - 1) {
                        return false
                    }
                }
            }
            cursor++
        }

        if (parenStack == 0) {
            // Balanced: compare the content inside the outer parentheses.
            return current.substring(1, current.length - 1).trim() == other
        }

        return false
    }
}
