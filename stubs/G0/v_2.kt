// Bridge: material3 CardDefaults.cardColors in lowered form (`G0.v_2.c(container, content,
// disabledContainer, disabledContent, composer, changed, mask)`), the disabled colours held as Long
// values; a set mask bit keeps that colour's default.
package G0

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val colors: @Composable (LongArray, Int) -> CardColors = { c, mask ->
    val d = CardDefaults.cardColors()
    fun pick(i: Int, default: Color) = if (mask and (1 shl i) == 0) Color(c[i].toULong()) else default
    CardDefaults.cardColors(
        pick(0, d.containerColor), pick(1, d.contentColor), pick(2, d.disabledContainerColor), pick(3, d.disabledContentColor),
    )
}

object v_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(container: Color, content: Color, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int, mask: Int): CardColors =
        (colors as (LongArray, Int, Composer, Int) -> CardColors)(longArrayOf(container.value.toLong(), content.value.toLong(), disabledContainer, disabledContent), mask, composer, 0)
}
