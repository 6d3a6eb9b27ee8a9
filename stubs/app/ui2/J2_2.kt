// Bridge: Compose's IntSize.toSize() on packed values (`app.ui2.J2_2.b(size)`; the Size packs two floats).
package app.ui2

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object J2_2 {
    fun b(size: Long): Long {
        val converted = IntSize((size shr 32).toInt(), size.toInt()).toSize()
        return (converted.width.toRawBits().toLong() shl 32) or (converted.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
