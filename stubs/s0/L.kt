// Bridge: the static form of the lazy item scope's modifier (`LazyGridItemScope.a(scope, modifier)`,
// animateItem with its defaults). `LazyGridItemScope` is an interface alias and cannot hold it, so the one
// caller (app/compose/ScreenContentLambda.kt) names this object `s0.L` instead.
package s0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

object L {
    /** scope.animateItem(modifier) with the default specs */
    fun a(scope: LazyGridItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
