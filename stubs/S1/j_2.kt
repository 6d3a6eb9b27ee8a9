// Bridge: the obfuscated Compose IntSize (`S1.j_2`, boxed; its packed value `a` and equals `a(x, y)`
// are in stubs/app/lambda/LambdaCalls.kt).
package S1

typealias j_2 = androidx.compose.ui.unit.IntSize
