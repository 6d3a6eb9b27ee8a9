// Bridge: material3 Icon(painter, contentDescription, modifier, tint) in lowered form under the
// renamed name `app.ui.lists.Icons.icon(..., composer, changed, mask)`: mask bit 4 leaves the
// modifier at its default, bit 8 the tint (LocalContentColor); the tint comes as a Color or a Long.
package app.ui.lists

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import lowered.lowered

object Icons {
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Icon(painter, contentDescription, if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                if (mask and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }

    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)
}
