// Bridge: Compose UI layout names of subcomposition (`s1.*`): SubcomposeMeasureScope, MeasurePolicy,
// MeasureResult and SubcomposeLayout's node state (private to the library; its active state is read
// in stubs/C0/DispatchCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package s1

typealias e0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
typealias I_2 = androidx.compose.ui.layout.MeasurePolicy
typealias J_2 = androidx.compose.ui.layout.MeasureResult
internal typealias w_2 = androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
