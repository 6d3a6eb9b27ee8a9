// Bridge: Compose runtime's MutableVector of Modifier.Node as the node traversals use it:
// `L0.d_2(array)` starts an empty one on that backing array; add is `b`, in stubs/dispatch/DispatchCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package L0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun d_2(content: Array<Modifier.Node?>): MutableVector<Modifier.Node> = MutableVector(content, 0)
