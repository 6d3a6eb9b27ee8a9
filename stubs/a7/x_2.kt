// Bridge: stringResource in lowered form (`a7.x_2.m(id, composer)`).
package a7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

private val string: @Composable (Int) -> String = { stringResource(it) }

object x_2 {
    @Suppress("UNCHECKED_CAST")
    fun m(id: Int, composer: Composer): String = (string as (Int, Composer, Int) -> String)(id, composer, 0)
}
