// Bridge: Compose's Rect(offset, size) on packed values (`hf.c_2.a(offset, size)`; both pack two floats).
package hf

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object c_2 {
    fun a(offset: Long, size: Long): Rect =
        Rect(Offset(high(offset), low(offset)), Size(high(size), low(size)))

    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits(packed.toInt())
}
