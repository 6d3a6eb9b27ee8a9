// Bridge: the obfuscated Compose FocusTargetNode (`a1.t_2`; fetchFocusProperties is `J0()`, in stubs/dispatch/DispatchCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package a1

typealias t_2 = androidx.compose.ui.focus.FocusTargetNode
