// Bridge: the obfuscated NavController (`n4.F_2`; popBackStack is `q()`, currentDestination `h()`
// and a destination's route `w0`, in stubs/app/lambda/LambdaCalls.kt).
package n4

typealias F_2 = androidx.navigation.NavController
