// Bridge: obfuscated kotlin-reflect members GameDetailScreenKt's findKotlinClass calls, as extensions
// in its package: KotlinClassFinder `t()` (findKotlinClassOrContent) and its Result's `X`
// (toKotlinJvmBinaryClass).
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

internal fun KotlinClassFinder.t(classId: ClassId, version: MetadataVersion) = findKotlinClassOrContent(classId, version)
internal val KotlinClassFinder.Result.X get() = toKotlinJvmBinaryClass()
