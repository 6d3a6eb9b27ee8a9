// Bridge: the obfuscated material3 Typography (`G0.e3_2`); its style fields are extensions in each
// calling package, by declaration order (h = titleMedium, l = bodySmall, ...).
package G0

typealias e3_2 = androidx.compose.material3.Typography
