// Bridge: the obfuscated Compose Color constant `Color.g` (ui/card): Color.Unspecified, which leaves
// the illustration its own colours.
package ui.card

import androidx.compose.ui.graphics.Color

internal val Color.Companion.g: Color get() = Unspecified
