package app.image

/**
 * A function reference that returns the current system time in milliseconds.
 */
object CurrentTimeMillisRef : () -> Any? {
    override fun invoke(): Any? {
        // The Long is returned boxed because the function type returns Any?.
        return System.currentTimeMillis()
    }
}
