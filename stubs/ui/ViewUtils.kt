// Bridge: Compose UI's node invalidations (`ui.ViewUtils`: invalidateSemantics,
// invalidateMeasurement, invalidateDraw).
package ui

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

object ViewUtils {
    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()

    fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}
