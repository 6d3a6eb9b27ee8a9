// Bridge: the obfuscated Compose Offset (`b1.c_2`); boxing a packed value (`b1.c_2(packed)`) and its
// x (`b1.c_2.d(packed)`) are companion extensions in stubs/app/lambda/LambdaCalls.kt.
package b1

typealias c_2 = androidx.compose.ui.geometry.Offset
