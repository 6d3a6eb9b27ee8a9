// Bridge: the obfuscated Compose foundation FocusableNode (`l0.M_2`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package l0

typealias M_2 = androidx.compose.foundation.FocusableNode
