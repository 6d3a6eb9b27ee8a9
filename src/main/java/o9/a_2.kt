package o9

import androidx.compose.runtime.Composer

/** The promo-code screen's illustration (C0.DispatchLambda kind 15). Not in the tree, so it throws. */
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(changed: Int, composer: Composer): Unit = throw IllegalStateException("the illustration is not in the tree")
}
