// Bridge: Compose UI node names (internal to the library): LayoutNode (`u1.D_2`), requireOwner
// (`u1.G_2.a`), MeasurePassDelegate (`u1.J_2`), LayoutNodeLayoutDelegate (`u1.K_2`),
// SemanticsModifierNode (`u1.m0_2`), the chain's TailModifierNode (`u1.n0_2`), DelegatingNode
// (`u1.n_2`) and NodeCoordinator (`u1.Z_2`); their members are in stubs/dispatch/DispatchCalls.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package u1

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner

typealias D_2 = LayoutNode
typealias J_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate
typealias K_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate
typealias m0_2 = androidx.compose.ui.node.SemanticsModifierNode
typealias n0_2 = androidx.compose.ui.node.TailModifierNode
typealias n_2 = androidx.compose.ui.node.DelegatingNode
typealias Z_2 = androidx.compose.ui.node.NodeCoordinator

object G_2 {
    /** Seen as Any: the Owner interface is invisible outside the library. */
    fun a(node: LayoutNode): Any = node.requireOwner()
}
