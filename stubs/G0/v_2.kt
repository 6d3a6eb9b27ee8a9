// Bridge: material3 CardDefaults.cardColors in lowered form (`G0.v_2.c(containerColor,
// contentColor, disabledContainerColor, disabledContentColor, composer, changed, mask)`): a set
// mask bit keeps the parameter's default; colours are held as Long values.
package G0

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val cardColorsLambda: @Composable (LongArray, Int) -> CardColors = { colors, mask ->
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val container = if (given(0)) Color(colors[0].toULong()) else Color.Unspecified
    val content = if (given(1)) Color(colors[1].toULong()) else contentColorFor(container)
    CardDefaults.cardColors(
        container,
        content,
        if (given(2)) Color(colors[2].toULong()) else Color.Unspecified,
        // The library's default: the content colour at the disabled alpha.
        if (given(3)) Color(colors[3].toULong()) else content.copy(alpha = 0.38f),
    )
}

object v_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, mask: Int,
    ): CardColors = (cardColorsLambda as (LongArray, Int, Composer, Int) -> CardColors)(
        longArrayOf(containerColor, contentColor, disabledContainerColor, disabledContentColor), mask, composer, 0,
    )
}
