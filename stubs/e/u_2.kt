// Bridge: the obfuscated androidx.activity OnBackPressedDispatcher (`e.u_2`).
package e

typealias u_2 = androidx.activity.OnBackPressedDispatcher
