// Bridge: pixels to dp in the lowered form (`ThemeDp.toDp(px, composer)`): GameDetailScreenKt's pxToDp.
package app.ui.screens

import androidx.compose.runtime.Composer
import lowered.loweredValue

object ThemeDp {
    fun toDp(px: Int, composer: Composer): Float = composer.loweredValue { pxToDp(px).value }
}
