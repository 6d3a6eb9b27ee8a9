// Bridge: the obfuscated material3 SnackbarHostState (`G0.r2_2`).
package G0

typealias r2_2 = androidx.compose.material3.SnackbarHostState
