package text

/** An action run with a text key. */
typealias TextAction = (String) -> Unit
