// Bridge: obfuscated foundation-layout modifiers (`androidx.compose.foundation.layout.a_2` and
// `c_2`): padding, size, height, default minimum size and fillMaxWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all) */
    fun j(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    /** padding(horizontal, vertical); mask bit 1 keeps vertical's default (0) */
    fun l(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** padding(start, top, end, bottom); a set mask bit keeps that side's default (0) */
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(i: Int, v: Float) = if (mask and (1 shl i) != 0) 0.dp else v.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }
}

object c_2 {
    /** fillMaxWidth() */
    val a: Modifier get() = Modifier.fillMaxWidth()
    /** size(dp) */
    fun h(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
    /** defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified */
    fun a(modifier: Modifier, minWidth: Float, minHeight: Int): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** height(dp) */
    fun b(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
}

/** The type lowered code gives fillMaxWidth's element (the library's own class is private). */
typealias FillElement = Modifier
