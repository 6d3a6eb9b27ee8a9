// Bridge: the obfuscated Compose State (`J0.F_2`; its `value` is read).
package J0

typealias F_2 = androidx.compose.runtime.State<*>
