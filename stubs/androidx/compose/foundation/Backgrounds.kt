// Bridge: obfuscated foundation modifier (`androidx.compose.foundation.a_2.b` = background(color,
// shape)) on a colour held as its Long value or as a Color.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** background(color, shape) on a Color */
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
