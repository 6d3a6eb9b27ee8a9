// Bridge: Coil's toImmutableList (`Z6.W5_2.b(list)`).
package Z6

object W5_2 {
    fun <T> b(list: List<T>): List<T> = list.toList()
}
