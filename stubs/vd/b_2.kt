// Bridge: the obfuscated kotlin-reflect AnnotationDescriptor (`vd.b_2`).
package vd

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
