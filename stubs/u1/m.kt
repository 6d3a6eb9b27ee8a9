// Bridge: the obfuscated Compose UI DelegatableNode (`u1.m`).
package u1

typealias m = androidx.compose.ui.node.DelegatableNode
