// Bridge: stringResource in lowered form (`a7.x_2.m(id, composer)`), and the app's illustration in
// lowered form (`a7.x_2.e(drawableId, variant, flag, composer, changed, mask)`): the drawable as an
// Image; its colour variant and flag are not known, so they are not applied.
package a7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

private val string: @Composable (Int) -> String = { stringResource(it) }

private val image: @Composable (Int) -> Unit = { Image(painterResource(it), null) }

object x_2 {
    @Suppress("UNUSED_PARAMETER")
    fun e(drawableId: Int, variant: Any?, flag: Boolean, composer: Composer, changed: Int, mask: Int) {
        (image as ComposableLambda).invoke(drawableId, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun m(id: Int, composer: Composer): String = (string as (Int, Composer, Int) -> String)(id, composer, 0)
}
