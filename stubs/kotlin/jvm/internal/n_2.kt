// Bridge: the obfuscated Kotlin lambda base class (`kotlin.jvm.internal.n_2(arity)` =
// kotlin.jvm.internal.Lambda). Declaring it in this package needs -Xallow-kotlin-package.
package kotlin.jvm.internal

typealias n_2 = Lambda<Any?>
