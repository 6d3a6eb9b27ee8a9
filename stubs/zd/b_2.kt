// Bridge: the obfuscated kotlin-reflect KotlinJvmBinaryClass (`zd.b_2`).
package zd

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
