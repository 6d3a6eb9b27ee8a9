// Bridge: the static form of the lazy item scope's modifier (`s0.l.a(scope, modifier)`,
// animateItem with its defaults). `s0.l` is an interface alias and cannot hold it, so the one
// caller (app/compose/ScreenContentLambda.kt) names this object `s0.L` instead.
package s0

import androidx.compose.ui.Modifier

object L {
    /** scope.animateItem(modifier) with the default specs */
    fun a(scope: l, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
