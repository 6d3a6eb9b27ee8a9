// Bridge: runs a composable body with a Composer passed by hand, for the lowered-call bridges
// (a composable lambda invoked with that Composer, as the library's ComposableLambda does).
package lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val runner: @Composable (@Composable () -> Unit) -> Unit = { it() }

fun Composer.lowered(content: @Composable () -> Unit) {
    (runner as ComposableLambda).invoke(content, this, 0)
}

@Suppress("UNCHECKED_CAST")
fun <T> Composer.loweredValue(content: @Composable () -> T): T {
    val result = arrayOfNulls<Any?>(1)
    lowered { result[0] = content() }
    return result[0] as T
}
