// Bridge: the obfuscated material3 CardColors (`G0.u_2`).
package G0

typealias u_2 = androidx.compose.material3.CardColors
