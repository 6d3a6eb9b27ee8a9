// Bridge: obfuscated foundation-layout names used by lowered layouts (`q0.*`): Arrangement.Top,
// the column and box measure policies (published-internal to the library, hence the suppression),
// ColumnScopeInstance with weight, and Spacer in lowered form.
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

object n_2 {
    /** Arrangement.Top */
    val c: Arrangement.Vertical get() = Arrangement.Top
}

object v_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), lowered */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment)
}

object s_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.BoxMeasurePolicy(alignment, propagateMinConstraints)
}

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
