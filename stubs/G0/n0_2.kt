// Bridge: material3 Icon(painter, contentDescription, modifier, tint) in lowered form
// (`G0.n0_2.b(..., composer, changed, mask)`), tint held as a Long colour value; a null modifier
// or mask bit 2 keeps the modifier's default, mask bit 3 the tint's (LocalContentColor).
package G0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private val icon: @Composable (Painter, String?, Modifier, Long?) -> Unit = { painter, description, modifier, tint ->
    Icon(painter, description, modifier, if (tint == null) LocalContentColor.current else Color(tint.toULong()))
}

object n0_2 {
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
        (icon as ComposableLambda).invoke(
            painter, contentDescription, if (mask and 4 != 0) Modifier else modifier ?: Modifier,
            if (mask and 8 != 0) null else tint, composer, 0,
        )
    }
}
