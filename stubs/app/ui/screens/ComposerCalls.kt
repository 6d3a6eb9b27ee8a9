// Bridge: the obfuscated library members that the lowered code of app/ui/screens calls without
// importing them, as extensions in its package: Composer (`Composer`) members, the restart scope's
// block, ColorScheme and Typography fields by declaration order, ViewModelStoreOwner's store and
// Modifier.then.
package app.ui.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** startRestartGroup */
internal fun Composer.T(key: Int): Composer = startRestartGroup(key)
/** endRestartGroup */
internal fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/** changed(Any?) */
internal fun Composer.f(value: Any?): Boolean = changed(value)
/** changedInstance */
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
/** skipping */
internal fun Composer.x(): Boolean = skipping
/** skipToGroupEnd */
internal fun Composer.K() = skipToGroupEnd()
/** startMovableGroup(key, dataKey) */
internal fun Composer.O(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/** inserting */
internal val Composer.O: Boolean get() = inserting
/** startReplaceGroup */
internal fun Composer.S(key: Int) = startReplaceGroup(key)
/** startReplaceableGroup */
internal fun Composer.R(key: Int) = startReplaceGroup(key)
/** end(isNode): endNode for a node, else the open group */
internal fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
internal val Composer.P: Int get() = compoundKeyHash
/** currentCompositionLocalMap */
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
/** startReusableNode */
internal fun Composer.V() = startReusableNode()
/** createNode(factory) */
internal fun Composer.l(factory: () -> Any) = createNode(factory)
/** useNode */
internal fun Composer.e0() = useNode()
/** rememberedValue */
internal fun Composer.G(): Any? = rememberedValue()
/** updateRememberedValue */
internal fun Composer.b0(value: Any?) = updateRememberedValue(value)
/** consume(local) */
@OptIn(InternalComposeApi::class)
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The restart scope's block (updateScope); write-only. */
internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** ColorScheme.surfaceVariant */
internal val ColorScheme.r: Color get() = surfaceVariant
/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant

/** Typography.titleMedium */
internal val Typography.h: TextStyle get() = titleMedium
/** Typography.titleSmall */
internal val Typography.i: TextStyle get() = titleSmall

/** ViewModelStoreOwner.viewModelStore */
internal fun ViewModelStoreOwner.d(): ViewModelStore = viewModelStore

/** Modifier.then */
internal fun Modifier.i(other: Modifier): Modifier = then(other)
