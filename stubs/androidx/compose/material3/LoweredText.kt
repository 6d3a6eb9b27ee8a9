// Bridge: material3 Text and Icon in the lowered form that files name by their real names (a
// Composer and change flags passed by hand; a colour as Long or as Color): the same calls as
// `G0.V2_2.b` and `G0.n0_2.b`.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = G0.V2_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
)

fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Text(
    text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
)

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    G0.n0_2.b(painter, contentDescription, if (mask and 4 == 0 && modifier != null) modifier else Modifier, tint, composer, changed, mask)

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
    Icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)
