// Bridge: the obfuscated composable-lambda factory (`R0.b_2.b(key, composer, block)` =
// rememberComposableLambda in its lowered form; `c` the same).
package R0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object b_2 {
    fun b(key: Int, composer: Composer, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)

    fun c(key: Int, composer: Composer, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)
}
