// Bridge: obfuscated foundation-layout names used by lowered layouts (`q0.*`): Arrangement.Top,
// the column and box measure policies (published-internal to the library, hence the suppression),
// ColumnScopeInstance with weight, and Spacer in lowered form; the row measure policy, RowScopeInstance,
// arrangements, Box in lowered form and BoxWithConstraints' scope; the
// Box measure policy and its place loop's placeInBox (`s_2.b`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package q0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object n_2 {
    /** Arrangement.Top */
    val c: Arrangement.Vertical get() = Arrangement.Top
    /** Arrangement.Center */
    val e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    /** Arrangement.Start */
    val a: Arrangement.Horizontal get() = Arrangement.Start
    /** Arrangement.spacedBy(space) */
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object o0 {
    /** RowScopeInstance */
    val a: androidx.compose.foundation.layout.RowScope get() = androidx.compose.foundation.layout.RowScopeInstance
}

object l0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), lowered */
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment)
}

/** A value material3's NavigationBar reads and does not use (Alignment.Top of a Row). */
object y0_2 {
    val a: Alignment.Vertical get() = Alignment.Top
}

/** PaddingValues */
/** WindowInsets */
/** BoxWithConstraintsScope */
/** BoxWithConstraintsScopeImpl(density, constraints) (private to the library: its constructor by reflection) */
fun u_2(density: androidx.compose.ui.unit.Density, constraints: Long): androidx.compose.foundation.layout.BoxWithConstraintsScope =
    Class.forName("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl").declaredConstructors
        .first { it.parameterCount == 2 }.apply { isAccessible = true }
        .newInstance(density, constraints) as androidx.compose.foundation.layout.BoxWithConstraintsScope

object v_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), lowered */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment)
}

private val box: @Composable (Modifier) -> Unit = { androidx.compose.foundation.layout.Box(it) }

object s_2 {
    /** Box(modifier), lowered */
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        (box as ComposableLambda).invoke(modifier, composer, 0)
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.BoxMeasurePolicy(alignment, propagateMinConstraints)

    /** placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment) (private in BoxKt) */
    fun b(
        scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable,
        measurable: androidx.compose.ui.layout.Measurable, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        boxWidth: Int, boxHeight: Int, alignment: Alignment,
    ) {
        Class.forName("androidx.compose.foundation.layout.BoxKt").getDeclaredMethod(
            "placeInBox", androidx.compose.ui.layout.Placeable.PlacementScope::class.java, androidx.compose.ui.layout.Placeable::class.java,
            androidx.compose.ui.layout.Measurable::class.java, androidx.compose.ui.unit.LayoutDirection::class.java,
            Int::class.java, Int::class.java, Alignment::class.java,
        ).apply { isAccessible = true }.invoke(null, scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
    }
}

/** BoxMeasurePolicy, private in the library: the MeasurePolicy it is (its alignment `a` is in
 *  stubs/app/ui/lists/LazyContentCalls.kt, the package of its caller) */
object x_2 {
    /** ColumnScopeInstance */
    val a: ColumnScope get() = ColumnScopeInstance
    /** ColumnScope weight(weight, fill = true) */
    fun b(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight, true) }
}

private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

object e_2 {
    /** Spacer(modifier), lowered */
    fun b(composer: Composer, modifier: Modifier) {
        (spacer as ComposableLambda).invoke(modifier, composer, 0)
    }
}
