// Bridge: obfuscated library members TypeSubstitutions calls, as extensions in its package:
// kotlin-reflect's ClassDescriptor `r()` (declaredTypeParameters) and TypeParameterDescriptor `x()`
// (typeConstructor) and `q()` (defaultType); Composer (`J0.p_2`) `S` (startReplaceGroup), `k`
// (consume), `p` (end); material3 ColorScheme `r` (surfaceVariant) and `s` (onSurfaceVariant) as
// Long colour values.
package app.ui.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

internal fun ClassDescriptor.r(): List<TypeParameterDescriptor> = declaredTypeParameters
internal fun TypeParameterDescriptor.x() = typeConstructor
internal fun TypeParameterDescriptor.q() = defaultType

internal fun Composer.S(key: Int) = startReplaceGroup(key)
@OptIn(InternalComposeApi::class)
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
internal fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
internal val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
