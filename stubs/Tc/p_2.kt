// Bridge for an obfuscated stdlib outline: `p_2.J(index, list)` is `list.getOrNull(index)`,
// `c0(iterable)` is `firstOrNull()`, `n0(iterable)` is `toList()`, `X(element, list)` is `list + element`,
// `j0(iterable)` a copy of it as a list in its own order (which one-argument CollectionsKt function is not known).
package Tc

object p_2 {
    fun <T> J(index: Int, list: List<T>): T? = list.getOrNull(index)
    fun <T> c0(iterable: Iterable<T>): T? = iterable.firstOrNull()
    fun <T> n0(iterable: Iterable<T>): List<T> = iterable.toList()
    fun <T> X(element: T, list: Collection<T>): List<T> = list + element
    fun <T> j0(iterable: Iterable<T>): List<T> = iterable.toList()
}
