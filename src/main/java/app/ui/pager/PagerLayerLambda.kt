package app.ui.pager

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

/**
 * The graphics layer of a carousel page by its distance from the centre ([offset], in pages):
 * kind 1 shrinks and fades a page as it moves away from the centre.
 */
class PagerLayerLambda(private val kind: Int, private val offset: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            1 -> {
                val near = 1f - offset.coerceIn(0f, 1f)
                val scale = lerp(0.85f, 1f, near)
                scope.scaleX = scale
                scope.scaleY = scale
                scope.alpha = lerp(0.5f, 1f, near)
            }
            else -> throw IllegalArgumentException("no pager layer of kind $kind")
        }
    }
}
