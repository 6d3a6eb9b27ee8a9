// Bridge: an R8-outlined reference to Kotlin's empty list, as the decompiled data classes and the
// Java copies use it: an empty list that answers as Kotlin's EmptyList does.
package collections

object EmptyCollections : List<Nothing> by emptyList() {
    override fun equals(other: Any?) = other is List<*> && other.isEmpty()
    override fun hashCode() = 1
    override fun toString(): String = emptyList<Any>().toString()
}
