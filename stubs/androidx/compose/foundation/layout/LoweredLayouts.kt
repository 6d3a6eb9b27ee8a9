// Bridge: foundation-layout names that lowered layouts import under their real names while the
// library keeps them internal: the row, column and box measure policies (as lowered calls with a
// Composer), RowScopeInstance, and Spacer in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment), lowered */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    RowMeasurePolicy(arrangement, alignment)

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment), lowered */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    ColumnMeasurePolicy(arrangement, alignment)

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

/** The library's RowScopeInstance object. */
val RowScopeInstance: RowScope =
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

/** Spacer(modifier), lowered */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = q0.e_2.b(composer, modifier)
