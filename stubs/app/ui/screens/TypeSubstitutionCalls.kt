// Bridge: obfuscated library members TypeSubstitutions calls, as extensions in its package:
// kotlin-reflect's ClassDescriptor `r()` (declaredTypeParameters) and TypeParameterDescriptor `x()`
// (typeConstructor) and `q()` (defaultType). Its Composer and ColorScheme names are in ComposerCalls.kt.
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

internal fun ClassDescriptor.r(): List<TypeParameterDescriptor> = declaredTypeParameters
internal fun TypeParameterDescriptor.x() = typeConstructor
internal fun TypeParameterDescriptor.q() = defaultType
