// Bridge: the obfuscated Offset packing (`hd.a_2.a(x, y)`, the packed value of Offset(x, y)) and
// kotlin.math's roundToInt (`hd.a_2.g`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hd

import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToInt

object a_2 {
    fun a(x: Float, y: Float): Long = Offset(x, y).packedValue

    fun g(value: Float) = value.roundToInt()
}
