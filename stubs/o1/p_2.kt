// Bridge: the obfuscated Compose PointerInputChange (`o1.p_2`).
package o1

typealias p_2 = androidx.compose.ui.input.pointer.PointerInputChange
