// Bridge: Kotlin's one-element listOf under the R8-outlined name the Java copies use
// (`collections.ListKt.listOf`).
package collections

fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
