// Bridge: obfuscated graphicsLayer (`androidx.compose.ui.graphics.a_2.a(modifier, block)`), the block
// a merged lambda typed as a plain function.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    fun a(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.graphicsLayer { block(this) }
}
