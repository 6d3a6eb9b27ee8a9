// Bridge: an R8-merged graphics-layer block (`A1.j_2(state, 12)`): alpha from a float state, as
// material3's NavigationBarItem indicator sets it.
package A1

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

@Suppress("UNUSED_PARAMETER")
class j_2(private val state: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = state.value
    }
}
