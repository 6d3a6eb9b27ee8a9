// Bridge: the obfuscated kotlin.jvm.functions.Function2 (`fd.n_2`).
package fd

typealias n_2<P1, P2, R> = Function2<P1, P2, R>
