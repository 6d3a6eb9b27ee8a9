// Bridge: the obfuscated material3 ColorScheme (`G0.M_2`).
package G0

typealias M_2 = androidx.compose.material3.ColorScheme
