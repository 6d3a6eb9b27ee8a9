// Bridge: Compose's IntOffset plus on packed values (`S1.h_2.d(a, b)`).
package S1

import androidx.compose.ui.unit.IntOffset

object h_2 {
    fun d(a: Long, b: Long): Long {
        val sum = IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())
        return (sum.x.toLong() shl 32) or (sum.y.toLong() and 0xFFFFFFFFL)
    }
}
