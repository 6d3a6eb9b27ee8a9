// Bridge: the obfuscated Compose MutableIntState (`J0.f0_2`; intValue is `g()` and `i(value)`, in stubs/app/lambda/LambdaCalls.kt).
package J0

typealias f0_2 = androidx.compose.runtime.MutableIntState
