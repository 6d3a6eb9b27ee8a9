// Bridge: an obfuscated Compose UI modifier parked in app.ui2 (`app.ui2.h4.a(modifier, elevation,
// shape, clip, mask)` = Modifier.shadow with the colours defaulted).
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object h4 {
    fun a(modifier: Modifier, elevation: Int, shape: Shape, clip: Boolean, mask: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)
}
