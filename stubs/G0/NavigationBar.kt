// Bridge: material3 names of the navigation bar and theme under obfuscated names: NavigationBar's
// height and item padding (`G0.n1_2`, private to the library: by reflection), a shape from its token (`G0.L1_2.a(token, composer)`, the unboxed ShapeKeyTokens
// ordinal plus one), MaterialTheme in lowered form (`G0.p0_2.a`) and the popup's content lambda
// (`G0.b1_2(state, 3)` = `{ currentContent.value() }`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape

object n1_2 {
    /** NavigationBarHeight (private), in dp */
    val a: Float get() = padding("NavigationBarHeight")
    /** NavigationBarItemHorizontalPadding, in dp */
    val b: Float get() = padding("NavigationBarItemHorizontalPadding")

    private fun padding(name: String): Float = Class.forName("androidx.compose.material3.NavigationBarKt")
        .getDeclaredField(name).apply { isAccessible = true }.getFloat(null)
}

object L1_2 {
    fun a(token: Int, composer: Composer): Shape = composer.consume(LocalShapes).fromToken(ShapeKeyTokens.entries[token - 1])
}

private class ThemeCall(val colorScheme: ColorScheme?, val shapes: Shapes?, val typography: Typography?, val content: ComposableLambda)

private val theme: @Composable (ThemeCall) -> Unit = { t ->
    MaterialTheme(
        t.colorScheme ?: MaterialTheme.colorScheme, t.shapes ?: MaterialTheme.shapes, t.typography ?: MaterialTheme.typography,
    ) { t.content.invoke(androidx.compose.runtime.currentComposer, 0) }
}

object p0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); a null keeps the default */
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: ComposableLambda, composer: Composer, changed: Int) =
        (theme as ComposableLambda).invoke(ThemeCall(colorScheme, shapes, typography, content), composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class b1_2(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
