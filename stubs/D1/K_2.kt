// Bridge: TextStyle.copy in its "$default" form (`D1.K_2.a(style, color, fontSize, fontWeight,
// fontStyle, letterSpacing, ..., mask)`); only a fontWeight whose mask bit is clear is applied.
package D1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object K_2 {
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        p6: Any?, p7: Any?, p8: Long, p9: Any?, p10: Any?, mask: Int,
    ): TextStyle = if (mask and 4 == 0) style.copy(fontWeight = fontWeight) else style
}
