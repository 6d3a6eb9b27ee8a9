// Bridge: the obfuscated Compose FocusManager (`a1.p_2`; clearFocus is `b()`, in stubs/app/lambda/LambdaCalls.kt).
package a1

typealias p_2 = androidx.compose.ui.focus.FocusManager
