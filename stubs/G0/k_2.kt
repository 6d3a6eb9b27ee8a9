// Bridge: the obfuscated material3 ButtonColors (`G0.k_2`).
package G0

typealias k_2 = androidx.compose.material3.ButtonColors
