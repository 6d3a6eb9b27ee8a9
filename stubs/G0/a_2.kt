// Bridge: the restart lambda of the lowered foundation Image copy (`G0.a_2(painter, description,
// modifier, alignment, contentScale, alpha, colorFilter, changed, defaults)`), which runs
// app/ui/screens IconImage again.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class a_2(
    private val painter: Painter, private val description: String?, private val modifier: Modifier,
    private val alignment: Alignment?, private val contentScale: ContentScale, private val alpha: Float,
    private val colorFilter: ColorFilter?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = app.ui.screens.IconImage(
        painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, J0.d_2.Z(changed or 1), defaults,
    )
}
