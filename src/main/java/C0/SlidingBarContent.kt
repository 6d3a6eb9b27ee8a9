package C0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * Merged content lambda of the sliding bar (DispatchLambda kind 18 builds kind 17 from the bar's state
 * and handler). The body is not in the tree, so it throws.
 */
class SlidingBarContent(private val state: Any?, private val kind: Int, private val handler: Any?) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        throw IllegalStateException("no bar content of kind $kind in the tree")
    }
}
