// Bridge: the obfuscated Compose foundation defaultBringIntoViewParent (`u0.j_2(node)`, internal
// to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package u0

import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.node.DelegatableNode

fun j_2(node: DelegatableNode) = node.defaultBringIntoViewParent()
