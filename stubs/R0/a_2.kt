// Bridge: the obfuscated Compose ComposableLambda (`R0.a_2`; `R0.a_2(block, tracked, key)` builds one).
package R0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

fun a_2(block: Any, tracked: Boolean, key: Int): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
