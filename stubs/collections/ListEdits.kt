// Bridge: the stdlib's MutableList.removeAll(predicate) (`collections.ListEdits.removeMatching`).
package collections

object ListEdits {
    @Suppress("UNCHECKED_CAST")
    fun removeMatching(predicate: (Any?) -> Boolean, list: Any?): Boolean = (list as MutableList<Any?>).removeAll(predicate)
}
