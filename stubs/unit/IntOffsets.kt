// Bridge: Compose's LayoutDirection and IntOffset addition on packed offsets
// (`unit.IntOffsets.plus`, x in the high 32 bits and y in the low ones, as IntOffset packs them).
package unit

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import offsets.Offsets

object IntOffsets {
    fun plus(a: Long, b: Long): Long = (IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())).let { Offsets.pack(it.x, it.y) }
}
