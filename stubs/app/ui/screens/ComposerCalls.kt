// Bridge: the obfuscated library members that the lowered code of app/ui/screens calls without
// importing them, as extensions in its package: the restart scope's block, ColorScheme fields by declaration order, ViewModelStoreOwner's store and
// Modifier.then.
package app.ui.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The restart scope's block (updateScope); write-only. */
internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** ColorScheme.surfaceVariant */
internal val ColorScheme.r: Color get() = surfaceVariant
/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant

/** ViewModelStoreOwner.viewModelStore */
internal fun ViewModelStoreOwner.d(): ViewModelStore = viewModelStore

/** Modifier.then */
internal fun Modifier.i(other: Modifier): Modifier = then(other)
