// Bridge: the obfuscated Compose Rect (`b1.d_2`).
package b1

typealias d_2 = androidx.compose.ui.geometry.Rect
