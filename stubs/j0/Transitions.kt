// Bridge: Compose animation's transition data under obfuscated names (`j0.*`, internal or private to
// the library): EnterTransition / ExitTransition built from TransitionData
// as the library's private Impl classes are (`E_2` / `F_2`), TransitionData (`Q_2`, a "$default" call: a set mask bit keeps
// that field's default) and Slide (`O_2`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** EnterTransitionImpl(data) */
internal fun E_2(data: TransitionData): EnterTransition = impl("androidx.compose.animation.EnterTransitionImpl", data) as EnterTransition

/** ExitTransitionImpl(data) */
internal fun F_2(data: TransitionData): ExitTransition = impl("androidx.compose.animation.ExitTransitionImpl", data) as ExitTransition

private fun impl(name: String, data: TransitionData): Any =
    Class.forName(name).getDeclaredConstructor(TransitionData::class.java).apply { isAccessible = true }.newInstance(data)

/** Slide(slideOffset, animationSpec) */
internal fun O_2(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<IntOffset>) = Slide(slideOffset, animationSpec)

/** TransitionData(fade, slide, changeSize, scale, hold, effectsMap) */
internal fun Q_2(fade: Any?, slide: Slide?, changeSize: Any?, scale: Any?, hold: Boolean, effectsMap: Any?, mask: Int): TransitionData =
    TransitionData(
        slide = if (mask and 2 == 0) slide else null,
        hold = mask and 16 == 0 && hold,
    )

/** An easing the slide bar reads and does not use (FastOutSlowInEasing). */
object z_2 {
    val a get() = androidx.compose.animation.core.FastOutSlowInEasing
}
