// Bridge: the obfuscated fields of Compose's Rect (`b1.d_2`): a left, b top, c right, d bottom.
package app.ui.screens

val b1.d_2.a: Float get() = left
val b1.d_2.b: Float get() = top
val b1.d_2.c: Float get() = right
val b1.d_2.d: Float get() = bottom
