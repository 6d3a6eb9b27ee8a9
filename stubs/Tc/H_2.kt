// Bridge: the obfuscated stdlib SetsKt (`Tc.H_2`): `e(set, element)` = `set - element`.
package Tc

object H_2 {
    fun <T> e(set: Set<T>, element: T): Set<T> = set - element
}
