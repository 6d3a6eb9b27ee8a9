// Bridge: the obfuscated Compose Shape (`c1.Q_2`).
package c1

typealias Q_2 = androidx.compose.ui.graphics.Shape
