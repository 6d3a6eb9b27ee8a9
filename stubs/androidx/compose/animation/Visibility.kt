// Bridge: the obfuscated AnimatedVisibility (`androidx.compose.animation.a_2.c` and `.d(visible, modifier,
// enter, exit, label, content, composer, changed, mask)`) in lowered form; a set mask bit keeps that
// parameter's default.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.lowered

object a_2 {
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = d(visible, modifier, enter, exit, label, content, composer, changed, mask)

    @Suppress("UNCHECKED_CAST")
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        AnimatedVisibility(
            visible,
            if (mask and 2 == 0 && modifier != null) modifier else Modifier,
            if (mask and 4 == 0 && enter != null) enter else fadeIn() + expandIn(),
            if (mask and 8 == 0 && exit != null) exit else shrinkOut() + fadeOut(),
            if (mask and 16 == 0 && label != null) label else "AnimatedVisibility",
            content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }
}
