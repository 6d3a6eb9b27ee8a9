package X9

/** A click callback. */
typealias j_2 = () -> Unit
