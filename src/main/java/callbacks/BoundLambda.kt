package callbacks

import repository.Repository

/**
 * A lambda bound to a receiver and one argument, [kind] picking the body. Kind 6 (the only one
 * built): the kept pages of the receiver repository's search for the text argument.
 */
class BoundLambda(private val receiver: Any?, private val kind: Int, private val argument: Any?) : () -> MutableMap<Int, List<Any>> {
    override fun invoke(): MutableMap<Int, List<Any>> = when (kind) {
        6 -> (receiver as Repository).searchPages(argument as String)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
