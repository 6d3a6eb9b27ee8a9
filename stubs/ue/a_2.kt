// Bridge: the obfuscated kotlin.text.Charsets (`ue.a_2.a` = UTF_8).
package ue

object a_2 {
    @JvmField
    val a = Charsets.UTF_8
}
