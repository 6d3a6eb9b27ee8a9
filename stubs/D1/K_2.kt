// Bridge: TextStyle.copy in its "$default" form (`D1.K_2.a(style, color, fontSize, fontWeight,
// fontStyle, letterSpacing, ..., mask)`); the fontSize, fontWeight and letterSpacing whose mask bit
// (1, 2, 7) is clear are applied, text units held as Long values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object K_2 {
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        p6: Any?, p7: Any?, p8: Long, p9: Any?, p10: Any?, mask: Int,
    ): TextStyle = style.copy(
        fontSize = if (mask and 2 == 0) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        letterSpacing = if (mask and 128 == 0) TextUnit(letterSpacing) else style.letterSpacing,
    )
}
