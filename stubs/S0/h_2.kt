// Bridge: the obfuscated SaveableStateHolder (`S0.h_2`).
package S0

typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder
