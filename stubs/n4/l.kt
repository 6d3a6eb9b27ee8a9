// Bridge: the obfuscated NavBackStackEntry (`n4.l`; its destination `X` is in stubs/C0/DispatchCalls.kt).
package n4

typealias l = androidx.navigation.NavBackStackEntry
