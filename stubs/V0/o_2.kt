// Bridge: the obfuscated Compose UI Modifier.Node (`V0.o_2`).
package V0

typealias o_2 = androidx.compose.ui.Modifier.Node
