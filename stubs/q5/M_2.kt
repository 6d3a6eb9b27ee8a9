// Bridge: the obfuscated kotlin-reflect KotlinClassFinder (`q5.M_2`).
package q5

typealias M_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
