package callbacks

import repository.Repository

/**
 * A lambda bound to a receiver and one argument, [kind] picking the body. Kind 6 (the only one
 * built): the kept pages of the receiver repository's search for the text argument (its item
 * cache for that text).
 */
class BoundLambda(private val receiver: Any?, private val kind: Int, private val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> (receiver as Repository).itemCacheMaps.getOrPut(argument as String) { LinkedHashMap() }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
