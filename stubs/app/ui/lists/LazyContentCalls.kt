// Bridge: the obfuscated library members LazyContentBuilder calls, as extensions in its package:
// LazyGridScope's and LazyListScope's items (`n`), SemanticsPropertyReceiver.set (`d`) and the Box
// measure policy's alignment (`a`, private in the library). The item contents are composable lambdas
// (ComposableLambda), invoked as such: a cast to a function type would check their arity.
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** LazyGridScope.items(count, key, span, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.n(count: Int, key: ((Int) -> Any?)?, span: Any?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType) {
        (itemContent as ComposableLambda).invoke(this, it, currentComposer, 0)
    }

/** LazyListScope.items(count, key, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, contentType) { (itemContent as ComposableLambda).invoke(this, it, currentComposer, 0) }

/** SemanticsPropertyReceiver.set(key, value) */
fun <T> SemanticsPropertyReceiver.d(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** BoxMeasurePolicy.alignment */
val MeasurePolicy.a: Alignment get() = javaClass.getDeclaredField("alignment").apply { isAccessible = true }.get(this) as Alignment
