// Bridge: kotlin-reflect's class finder over Java reflection (`y6.i`, ReflectJavaClassFinder).
package y6

typealias i = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder
