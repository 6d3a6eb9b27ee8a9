// Bridge: the obfuscated Compose State of a Float (`J0.W0_2`).
package J0

typealias W0_2 = androidx.compose.runtime.State<Float>
