// Bridge: material3 Text in lowered form (`G0.V2_2.b(text, modifier, color, fontSize, fontStyle,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)`): a set mask bit
// keeps the parameter's default; colours and text units are held as Long values. `a` is
// ProvideTextStyle(style, content).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

private class TextCall(
    val text: String, val modifier: Modifier, val color: Color, val fontSize: TextUnit, val fontStyle: FontStyle?,
    val fontWeight: FontWeight?, val fontFamily: FontFamily?, val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?, val textAlign: TextAlign?, val lineHeight: TextUnit,
    val overflow: TextOverflow, val softWrap: Boolean, val maxLines: Int, val minLines: Int,
    val onTextLayout: ((TextLayoutResult) -> Unit)?, val style: TextStyle?,
)

private val textLambda: @Composable (TextCall) -> Unit = { t ->
    Text(
        t.text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
        t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines,
        t.onTextLayout ?: {}, t.style ?: LocalTextStyle.current,
    )
}

private val provideStyle: @Composable (TextStyle, ComposableLambda) -> Unit = { style, content ->
    androidx.compose.material3.ProvideTextStyle(style) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}

object V2_2 {
    /** ProvideTextStyle(style, content), lowered */
    fun a(style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
        (provideStyle as ComposableLambda).invoke(style, content, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Unlike the library's lowered Text, which reads changed and changed1 to skip arguments
        // that did not change, this stub ignores both and always passes 0 on; only mask decides
        // which defaults apply.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // Mask bit 0 is never read: a null text becomes an empty string here, while the library's
        // Text takes a non-null String. A null modifier also falls back to Modifier even when its
        // bit is clear.
        val call = TextCall(
            text.orEmpty(),
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) unit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip } else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
            if (given(16)) style else null,
        )
        (textLambda as ComposableLambda).invoke(call, composer, 0)
    }

    private fun unit(packed: Long): TextUnit = TextUnit(packed)
}
