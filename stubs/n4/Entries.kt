// Bridge: the obfuscated navigation NavBackStackEntry (`n4.l`; its destination `X` is in stubs/C0/DispatchCalls.kt) and NavigatorState (`n4.n_2`, the
// NavController's private subclass seen through its public base; `d(entry)` is the base pop, in
// stubs/dispatch/DispatchCalls.kt).
package n4

typealias l = androidx.navigation.NavBackStackEntry
typealias n_2 = androidx.navigation.NavigatorState
