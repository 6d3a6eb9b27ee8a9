// Bridge: the obfuscated Offset packing (`hd.a_2.a(x, y)`, the packed value of Offset(x, y)).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hd

import androidx.compose.ui.geometry.Offset

object a_2 {
    fun a(x: Float, y: Float): Long = Offset(x, y).packedValue
}
