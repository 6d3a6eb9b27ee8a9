// Bridge: the obfuscated fields of Compose's Rect: a left, b top, c right, d bottom.
package app.ui.screens

import androidx.compose.ui.geometry.Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
