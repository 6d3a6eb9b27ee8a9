// Bridge: the obfuscated Compose SemanticsConfiguration (`B1.j_2`; its merging `X` and clearing `Y`
// flags are in stubs/dispatch/DispatchCalls.kt).
package B1

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration
