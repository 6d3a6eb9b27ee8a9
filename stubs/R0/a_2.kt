// Bridge: the obfuscated Compose ComposableLambda (`R0.a_2`).
package R0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
