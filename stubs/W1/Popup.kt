// Bridge: Compose UI's popup internals under obfuscated names (`W1.*`): the `{ popup() }` semantics
// block (`W1.b_2.u0`), the content-size lambda (`W1.g_2(layout, 1)`, sets popupContentSize) and SimpleStack's measure policy (`W1.d_2.c`, the library's own instance).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package W1

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

object b_2 {
    val u0: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}

@Suppress("UNUSED_PARAMETER")
internal class g_2(private val layout: PopupLayout, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        layout.popupContentSize = size
    }
}

object d_2 {
    val c: MeasurePolicy get() =
        Class.forName("androidx.compose.ui.window.AndroidPopup_androidKt\$SimpleStack\$1").getField("INSTANCE").get(null) as MeasurePolicy
}
