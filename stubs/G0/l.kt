// Bridge: material3's ButtonDefaults colours (`G0.l`) with the colours held as their Long values:
// `a` = buttonColors(container, content), `b` = outlinedButtonColors(container, content); `c` and `d`
// its minimum width and height in dp; the field `a` is ButtonDefaults itself, and
// `a(container, content, disabledContainer, disabledContent, composer, changed)` buttonColors in
// lowered form (a 0 colour keeps that colour's default).
package G0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val colors: @Composable (Long, Long, Long, Long) -> ButtonColors = { container, content, disabledContainer, disabledContent ->
    fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
    ButtonDefaults.buttonColors(color(container), color(content), color(disabledContainer), color(disabledContent))
}

object l {
    /** ButtonDefaults */
    val a: ButtonDefaults get() = ButtonDefaults

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), lowered */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors =
        (colors as (Long, Long, Long, Long, Composer, Int) -> ButtonColors)(container, content, disabledContainer, disabledContent, composer, 0)

    /** ButtonDefaults.MinWidth, in dp */
    val c: Float get() = ButtonDefaults.MinWidth.value
    /** ButtonDefaults.MinHeight, in dp */
    val d: Float get() = ButtonDefaults.MinHeight.value

    @Composable
    fun a(container: Long, content: Long): ButtonColors =
        ButtonDefaults.buttonColors(Color(container.toULong()), Color(content.toULong()))

    @Composable
    fun b(container: Long, content: Long): ButtonColors =
        ButtonDefaults.outlinedButtonColors(Color(container.toULong()), Color(content.toULong()))
}
