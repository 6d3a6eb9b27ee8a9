// Bridge: the obfuscated LazyListScope; `r0.m(scope, content)` is item(content) with key
// and content type defaulted, the content a composable lambda (`R0.a_2`, invoked as such); its items call `n` is in
// stubs/app/ui/lists/LazyContentCalls.kt, the package of its caller.
package r0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

fun m(scope: LazyListScope, content: Any) = scope.item { (content as ComposableLambda).invoke(this, currentComposer, 0) }
