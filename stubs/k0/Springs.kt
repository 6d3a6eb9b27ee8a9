// Bridge: animation-core's spring in its "$default" form (`k0.e_2.p(stiffness, visibilityThreshold,
// mask)`: mask bit 0 keeps the default damping ratio), and an unused read (`k0.H0_2.a`, IntOffset's
// visibility threshold).
package k0

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

object e_2 {
    @Suppress("UNUSED_PARAMETER")
    fun <T> p(stiffness: Float, visibilityThreshold: T, mask: Int): SpringSpec<T> =
        spring(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)
}

object H0_2 {
    val a: IntOffset get() = IntOffset.VisibilityThreshold
}
