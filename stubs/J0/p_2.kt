// Bridge: the obfuscated Compose Composer (`J0.p_2`). Its lowered-code members are extension
// functions in each calling package (e.g. stubs/app/theme/ThemeCalls.kt).
package J0

typealias p_2 = androidx.compose.runtime.Composer
