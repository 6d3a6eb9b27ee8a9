// Bridge: the obfuscated Compose State (`J0.b0_2`).
package J0

typealias b0_2 = androidx.compose.runtime.State<*>
