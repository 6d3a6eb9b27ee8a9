// Bridge: Compose UI's requireOwner (`u1.G_2.a`, internal to the library); the members of its
// node types are in stubs/dispatch/DispatchCalls.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package u1

import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.node.requireOwner

object G_2 {
    /** Seen as Any: the Owner interface is invisible outside the library. */
    fun a(node: LayoutNode): Any = node.requireOwner()
}
