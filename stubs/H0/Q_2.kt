// Bridge: material3's text-field helpers (internal to the library) under their obfuscated name
// (`H0.Q_2`): `f` heightOrZero, `g` widthOrZero, `b` the TextFieldPadding value (16 dp).
package H0

import androidx.compose.ui.layout.Placeable

object Q_2 {
    const val b = 16f

    fun f(placeable: Placeable?) = placeable?.height ?: 0

    fun g(placeable: Placeable?) = placeable?.width ?: 0
}
