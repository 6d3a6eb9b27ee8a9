// Bridge: obfuscated foundation-layout modifiers (`androidx.compose.foundation.layout.a_2` and
// `c_2`): padding, PaddingValues, size, width, height, default minimum size, fillMaxWidth and fillMaxSize.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(paddingValues) */
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** PaddingValues(horizontal, vertical); mask bit 0 keeps horizontal's default (0), bit 1 vertical's */
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** padding(all), in dp */
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** padding(horizontal, vertical), in dp */
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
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
    /** padding(start, top, end, bottom) with a Dp top; a set mask bit keeps that side's default (0) */
    fun n(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Float, mask: Int): Modifier =
        n(modifier, start, top.value, end, bottom, mask)
    /** padding(start, top, end, bottom) with a Dp start and end; a set mask bit keeps that side's default (0) */
    fun n(modifier: Modifier, start: Dp, top: Float, end: Dp, bottom: Float, mask: Int): Modifier =
        n(modifier, start.value, top, end.value, bottom, mask)
    /** padding(start, top, end, bottom) */
    fun m(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)
}

object c_2 {
    /** fillMaxSize() */
    val c: Modifier get() = Modifier.fillMaxSize()
    /** defaultMinSize(minWidth, minHeight), in dp; NaN is Dp.Unspecified */
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** height, in dp */
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** fillMaxWidth() */
    val a: Modifier get() = Modifier.fillMaxWidth()
    /** size(dp) */
    fun h(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
    /** defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified */
    fun a(modifier: Modifier, minWidth: Float, minHeight: Int): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** height(dp) */
    fun b(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    /** width(dp) */
    fun k(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}

/** The type lowered code gives fillMaxWidth's element (the library's own class is private). */
typealias FillElement = Modifier
