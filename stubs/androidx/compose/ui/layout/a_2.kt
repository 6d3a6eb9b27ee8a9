// Bridge: obfuscated Compose UI layout modifiers (`androidx.compose.ui.layout.a_2`): `c` layoutId,
// `f` onSizeChanged (the block is a merged lambda typed as a plain function).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    fun f(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.onSizeChanged { block(it) }
}
