// Bridge: painterResource in lowered form (`a7.v_2.b(id, composer, changed)`).
package a7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

private val painter: @Composable (Int) -> Painter = { painterResource(it) }

object v_2 {
    // A composable lambda that returns a value is not wrapped in a ComposableLambda: it is a plain
    // function taking the Composer and the change flags after its own parameter.
    @Suppress("UNCHECKED_CAST")
    fun b(id: Int, composer: Composer, changed: Int): Painter =
        (painter as (Int, Composer, Int) -> Painter)(id, composer, 0)
}
