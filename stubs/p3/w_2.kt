// Bridge: the obfuscated media3 Player (`p3.w_2`; pause is `S()`, in stubs/dispatch/DispatchCalls.kt).
package p3

typealias w_2 = androidx.media3.common.Player
