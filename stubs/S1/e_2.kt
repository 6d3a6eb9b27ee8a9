// Bridge: the obfuscated Compose Dp (`S1.e_2`, boxed; its value `T` is read in stubs/app/dispatch3/Dispatch3Calls.kt).
package S1

typealias e_2 = androidx.compose.ui.unit.Dp
