// Bridge: obfuscated Compose unit and modifier helpers parked in app.ui2: `I2_2.a(x, y)` packs an
// IntOffset, `K2_2.b(value)` packs a TextUnit in sp, `d4.a(modifier, alpha)` is Modifier.alpha.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp

object I2_2 {
    fun a(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}

object K2_2 {
    fun b(value: Int): Long = value.sp.packedValue
}

object d4 {
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
