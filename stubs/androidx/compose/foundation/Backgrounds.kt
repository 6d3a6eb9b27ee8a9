// Bridge: obfuscated foundation modifiers (`androidx.compose.foundation.a_2.b` = background(color,
// shape)) on a colour held as its Long value or as a Color, and `e` = clickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** background(color, shape) on a Color */
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /** clickable(enabled, onClickLabel, onClick); mask bit 0 keeps enabled's default (true), bit 1 the label's (null) */
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
}
