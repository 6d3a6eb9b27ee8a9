package Va

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Merged list-content lambda of two list screens (C0.DispatchLambda kinds 12 and 16 build kinds 0 and 6
 * from a screen state and its handler). Neither body is in the tree, so both throw.
 */
class ListScreenContent(private val state: Any?, private val kind: Int, private val handler: Any?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        throw IllegalStateException("no list content of kind $kind in the tree")
    }
}
