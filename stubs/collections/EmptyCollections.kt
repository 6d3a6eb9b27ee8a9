// Bridge: an R8-outlined reference to Kotlin's empty list, as the decompiled data classes use it.
package collections

object EmptyCollections {
    override fun toString(): String = emptyList<Any>().toString()
}
