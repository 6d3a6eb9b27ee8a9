// Bridge: obfuscated Compose UI node helpers (`u1.f_2`): `u` = requireLayoutCoordinates, `j` =
// findNearestAncestor(traverse key).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package u1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

object f_2 {
    fun u(node: DelegatableNode) = node.requireLayoutCoordinates()
    fun j(node: DelegatableNode, key: Any?) = node.findNearestAncestor(key)
}
