// Bridge: obfuscated Compose UI node helpers (`u1.f_2`): `u` = requireLayoutCoordinates, `j` =
// findNearestAncestor(traverse key), `i` = currentValueOf(local) (the node's layout node's locals),
// `f` = the private MutableVector<Modifier.Node>.pop() of the node traversals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package u1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

object f_2 {
    fun u(node: DelegatableNode) = node.requireLayoutCoordinates()
    fun j(node: DelegatableNode, key: Any?) = node.findNearestAncestor(key)
    fun <T> i(node: DelegatableNode, local: CompositionLocal<T>): T = node.requireLayoutNode().compositionLocalMap[local]
    fun f(vector: MutableVector<Modifier.Node>?): Modifier.Node? = if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)
}
