// Bridge: obfuscated kotlin-reflect annotation members called from app.ui.screens:
// `AnnotationDescriptor.a()` = AnnotationDescriptor.fqName, `Annotations.p(fq)` = Annotations.findAnnotation.
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

fun AnnotationDescriptor.a(): FqName? = fqName

fun Annotations.p(fqName: FqName): AnnotationDescriptor? = findAnnotation(fqName)
