// Bridge: an R8-merged foundation lambda (`l0.w0_2(item, 16)`): the lazy item's DisposableEffect,
// whose dispose clears the cached item's content (CachedItemContent._content, private: through its
// generated setter).
package l0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@Suppress("UNUSED_PARAMETER")
class w0_2(private val item: Any, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        item.javaClass.methods.first { it.name == "access\$set_content\$p" }.apply { isAccessible = true }.invoke(null, item, null)
    }
}
