// Bridge: SubcomposeLayout's node state (`s1.w_2`, private to the library; its active state is read
// in stubs/C0/DispatchCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package s1

internal typealias w_2 = androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
