// Bridge: the obfuscated Kotlin function types of merged lambdas (`fd.a_2`, `k_2`, `n_2`, `o_2` =
// Function0 to Function3, on Any?).
package fd

typealias a_2 = Function0<Any?>
typealias k_2 = Function1<Any?, Any?>
typealias n_2 = Function2<Any?, Any?, Any?>
typealias o_2 = Function3<Any?, Any?, Any?, Any?>
