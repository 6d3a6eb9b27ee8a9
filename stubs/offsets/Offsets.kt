// Bridge: Compose's IntOffset(x, y) as its packed value (`offsets.Offsets.pack`).
package offsets

object Offsets {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
