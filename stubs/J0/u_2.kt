// Bridge: the obfuscated Compose ControlledComposition (`J0.u_2`; recordWriteOf is `x`, in stubs/app/lambda/LambdaCalls.kt).
package J0

typealias u_2 = androidx.compose.runtime.ControlledComposition
