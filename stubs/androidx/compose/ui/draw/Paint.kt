// Bridge: Modifier.paint in lowered form (`androidx.compose.ui.draw.a_2.d(modifier, painter,
// alignment, contentScale, alpha, colorFilter, mask)`); mask bit 1 keeps sizeToIntrinsics' default.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    fun d(modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, mask: Int): Modifier =
        modifier.paint(painter, true, alignment ?: Alignment.Center, contentScale, alpha, colorFilter)
}
