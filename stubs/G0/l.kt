// Bridge: material3's ButtonDefaults colours (`G0.l`) with the colours held as their Long values:
// `a` = buttonColors(container, content), `b` = outlinedButtonColors(container, content); `c` and `d`
// its minimum width and height in dp.
package G0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object l {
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
