package C0

import androidx.compose.runtime.Composer

/** The option button of DispatchLambda kind 11 (onClick cycles the option). Not in the tree, so it throws. */
object OptionButton {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        onClick: () -> Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, color1: Long, color2: Long, p7: Any?,
        composer: Composer, changed: Int,
    ): Unit = throw IllegalStateException("the option button is not in the tree")
}
