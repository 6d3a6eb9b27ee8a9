package B0

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Merged list-content lambda (C0.DispatchLambda kind 9 builds kind 25 from a screen state and its
 * change callback). The body is not in the tree, so it throws.
 */
class ScrollableListContent(private val state: Any?, private val kind: Int, private val onChange: Any?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        throw IllegalStateException("no list content of kind $kind in the tree")
    }
}
