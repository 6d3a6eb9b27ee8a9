// Bridge: animation's slideInVertically / slideOutVertically offset lambdas (`C0.c0_2(6 | 7, offsetY)`):
// the slide offset of a full size is IntOffset(0, offsetY(height)).
package C0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNUSED_PARAMETER")
class c0_2(private val kind: Int, private val offsetY: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height))
}
