// Bridge: the paged-list, colour-scheme and material3 Card calls GameListLambda makes by their
// obfuscated names: the paged items'
// get (`b`) and count (`c`), the scheme's surfaceVariant (`r`) and onSurfaceVariant (`s`), and
// the clickable Card (`G0.r0_2.f`) in lowered form.
package app.compose

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.paging.compose.LazyPagingItems

internal fun LazyPagingItems<*>.b(index: Int): Any? = get(index)

internal fun LazyPagingItems<*>.c(): Int = itemCount

internal val ColorScheme.r: Color get() = surfaceVariant

internal val ColorScheme.s: Color get() = onSurfaceVariant

private class ClickableCardCall(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val shape: Shape, val colors: CardColors,
    val content: ComposableLambda,
)

private val clickableCard: @Composable (ClickableCardCall) -> Unit = { c ->
    Card(c.onClick, c.modifier, c.enabled, c.shape, c.colors) { c.content.invoke(this, currentComposer, 0) }
}

/** Card(onClick, modifier, enabled, shape, colors, elevation, border, content), lowered; elevation and border keep their defaults; a set mask bit keeps that argument's default. */
@Suppress("UNUSED_PARAMETER")
internal fun G0.r0_2.f(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: CardColors, elevation: Any?,
    border: Any?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
) {
    (clickableCard as ComposableLambda).invoke(
        ClickableCardCall(onClick, if (mask and 2 != 0) Modifier else modifier ?: Modifier, mask and 4 != 0 || enabled, shape, colors, content), composer, 0,
    )
}
