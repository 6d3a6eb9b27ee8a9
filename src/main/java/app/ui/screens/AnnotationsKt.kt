/*
 * Extension helpers for an Int equality test and for fully-qualified-name lookups on an
 * Annotations collection.
 */
package app.ui.screens

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

public fun Int.intsEqual(compared: Int): Boolean = this == compared

/**
 * Yields the first match in iteration order, or null when no element matches.
 */
public fun Annotations.findAnnotation(fqName: FqName): AnnotationDescriptor? = firstOrNull { it.a() == fqName }

public fun Annotations.hasAnnotation(fqName: FqName): Boolean = p(fqName) != null
