// Bridge: Compose text's getAndroidTypefaceStyle(FontWeight, FontStyle) under a renamed name
// (`app.ui.screens.TypefaceStyles.toAndroidStyle`; internal to the library), with the style as its
// Int value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

object TypefaceStyles {
    fun toAndroidStyle(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))
}
