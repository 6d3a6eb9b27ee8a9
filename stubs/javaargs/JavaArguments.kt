// Bridges: kotlin-reflect's Java annotation arguments: an array (`javaargs.ArrayArgument`) and the
// runtime enum value argument (`javaargs.EnumArgument`, whose enum constant is read in
// stubs/app/dispatch/TaggedLambdaCalls.kt).
package javaargs

typealias ArrayArgument = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
typealias EnumArgument = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
