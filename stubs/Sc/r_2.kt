// Bridge: kotlin.Unit under its obfuscated name (`Sc.r_2.a`).
package Sc

object r_2 {
    val a: Unit get() = Unit
}
