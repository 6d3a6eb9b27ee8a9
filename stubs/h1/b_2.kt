// Bridge: the obfuscated Compose Painter (`h1.b_2`).
package h1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
