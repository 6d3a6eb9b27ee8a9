// Bridge: the composable-lambda factories in lowered form (`app.composable.ComposableLambdas`):
// rememberComposableLambda(key, composer, block) and composableLambda(key, composer, block).
package app.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    fun rememberComposableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = R0.b_2.b(key, composer, block)

    fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
