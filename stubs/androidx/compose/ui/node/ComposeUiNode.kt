// Bridge: ComposeUiNode (published-internal to Compose UI) for lowered layouts that name it: the
// node constructor and the setters of measure policy, composition locals, composite key hash and
// modifier, applied to the library's layout node (hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias ComposeUiNode = LoweredUiNode

/** The node type lowered layouts create; at run time each node is the library's LayoutNode. */
interface LoweredUiNode {
    companion object {
        val Constructor: () -> LoweredUiNode = LayoutNode.Constructor as () -> LoweredUiNode
        val SetMeasurePolicy: LoweredUiNode.(MeasurePolicy) -> Unit =
            { n: Any, v: MeasurePolicy -> (n as LayoutNode).measurePolicy = v } as LoweredUiNode.(MeasurePolicy) -> Unit
        val SetResolvedCompositionLocals: LoweredUiNode.(CompositionLocalMap) -> Unit =
            { n: Any, v: CompositionLocalMap -> (n as LayoutNode).compositionLocalMap = v } as LoweredUiNode.(CompositionLocalMap) -> Unit
        val SetCompositeKeyHash: LoweredUiNode.(Int) -> Unit =
            { n: Any, v: Int -> (n as LayoutNode).compositeKeyHash = v } as LoweredUiNode.(Int) -> Unit
        val SetModifier: LoweredUiNode.(Modifier) -> Unit =
            { n: Any, v: Modifier -> (n as LayoutNode).modifier = v } as LoweredUiNode.(Modifier) -> Unit
    }
}
