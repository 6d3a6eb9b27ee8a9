// Bridge: LazyGridScope.item(key, content) with span and content type defaulted, under the name
// app.ui2 gives it (`setLocalValue`); the content is a composable lambda (`R0.a_2`) or another
// lowered item body.
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.setLocalValue(key: Any?, content: Any) = item(key, content = content as @Composable LazyGridItemScope.() -> Unit)
