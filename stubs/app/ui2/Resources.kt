// Bridge: painterResource in lowered form under the renamed name `app.ui2.Resources.painter(id,
// composer, changed)`, the same call as `a7.v_2.b`.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Resources {
    fun painter(id: Int, composer: Composer, changed: Int): Painter = a7.v_2.b(id, composer, changed)
}
