// Bridges for the merged lambda of app/dispatch: a merged one-argument predicate (`text.FilterLambda(arity, kind)`), material3's snackbar fade state
// (`Any`, FadeInFadeOutState, private to the library: seen as Any, its members read
// by reflection in stubs/app/dispatch/TaggedLambdaCalls.kt), and a modifier node's read of a
// CompositionLocal (`text.resolver(node).resolve(ResolveKeys.current)` = currentValueOf, with
// `CompositionLocalConsumerModifierNode` the node type); which local the library read is not known, `ResolveKeys.current`
// is LocalDensity.
package text

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity

/** The merged predicate's body for [kind] is not known; it matches no item, so nothing is removed. */
@Suppress("UNUSED_PARAMETER")
fun FilterLambda(arity: Int, kind: Int): (Any?) -> Boolean = { false }

/** The composition locals the node sees (R8's outline: its layout node's local map). */
fun resolver(node: CompositionLocalConsumerModifierNode): LocalReader = LocalReader(node)

class LocalReader(private val node: CompositionLocalConsumerModifierNode) {
    fun <T> resolve(local: CompositionLocal<T>): T = node.currentValueOf(local)
}

object ResolveKeys {
    val current get() = LocalDensity
}
