package wrappers

/** A debug message made when it is logged: the [value] it tells of. */
class ConsumerWrapper(private val value: Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
