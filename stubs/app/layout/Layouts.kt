// Bridge: foundation-layout names as the lowered screens of app.dispatch3 import them
// (`app.layout.*`): Arrangement.Top, the box and column measure policies, ColumnScopeInstance with
// weight, PaddingValues(start, top, end, bottom) and Spacer in lowered form.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object Arrangements {
    /** Arrangement.Top */
    val Top: Arrangement.Vertical get() = Arrangement.Top
}

object BoxPolicies {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = q0.s_2.e(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), lowered */
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        q0.v_2.a(arrangement, alignment, composer, changed)
}

/** ColumnScopeInstance */
object ColumnScopeImpl {
    val INSTANCE: ColumnScopeImpl get() = this
    /** The modifier as used inside the column scope (no scope modifier is added). */
    fun scoped(modifier: Modifier): Modifier = modifier
    /** ColumnScope weight(weight, fill = true) */
    fun weight(modifier: Modifier, weight: Float): Modifier = q0.x_2.b(modifier, weight)
}

/** PaddingValues(start, top, end, bottom) */
fun PaddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)

object Spacers {
    /** Spacer(modifier), lowered */
    fun spacer(composer: Composer, modifier: Modifier) = q0.e_2.b(composer, modifier)
}
